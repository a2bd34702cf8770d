// Stand-in for the core library's CGS1004P2BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1004P2BO extends ProcessoMultitec {
}
