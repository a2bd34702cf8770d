// Stand-in for the core library's CGS1015BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1015BO extends ProcessoMultitec {
}
