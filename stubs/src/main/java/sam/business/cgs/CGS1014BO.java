// Stand-in for the core library's CGS1014BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1014BO extends ProcessoMultitec {
}
