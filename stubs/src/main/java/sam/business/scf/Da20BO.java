// Stand-in for the core library's Da20BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da20BO extends ProcessoMultitec {
}
