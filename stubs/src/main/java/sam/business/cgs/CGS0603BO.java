// Stand-in for the core library's CGS0603BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0603BO extends ProcessoMultitec {
}
