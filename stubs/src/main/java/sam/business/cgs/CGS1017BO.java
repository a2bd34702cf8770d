// Stand-in for the core library's CGS1017BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1017BO extends ProcessoMultitec {
}
