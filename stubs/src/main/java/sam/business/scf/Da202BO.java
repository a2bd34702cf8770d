// Stand-in for the core library's Da202BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da202BO extends ProcessoMultitec {
}
