// Stand-in for the core library's CGS0606BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0606BO extends ProcessoMultitec {
}
