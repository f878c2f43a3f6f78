// MRAID bridge for ad SDKs; no ad SDK is part of this build.
