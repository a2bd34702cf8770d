// Stand-in for the core library's CGS0607BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0607BO extends ProcessoMultitec {
}
