// Stand-in for the core library's CGS1012BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1012BO extends ProcessoMultitec {
}
