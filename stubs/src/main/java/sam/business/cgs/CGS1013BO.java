// Stand-in for the core library's CGS1013BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1013BO extends ProcessoMultitec {
}
