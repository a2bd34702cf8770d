// Stand-in for the core library's CGS1016BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1016BO extends ProcessoMultitec {
}
