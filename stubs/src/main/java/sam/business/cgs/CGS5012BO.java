// Stand-in for the core library's CGS5012BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS5012BO extends ProcessoMultitec {
}
