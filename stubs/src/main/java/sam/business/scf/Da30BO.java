// Stand-in for the core library's Da30BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da30BO extends ProcessoMultitec {
}
