// Stand-in for the core library's CGS0601BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0601BO extends ProcessoMultitec {
}
