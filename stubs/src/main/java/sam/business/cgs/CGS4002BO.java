// Stand-in for the core library's CGS4002BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS4002BO extends ProcessoMultitec {
}
