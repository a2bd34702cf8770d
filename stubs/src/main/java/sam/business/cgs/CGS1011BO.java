// Stand-in for the core library's CGS1011BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1011BO extends ProcessoMultitec {
}
