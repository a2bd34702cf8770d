// Stand-in for the core library's Da112BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da112BO extends ProcessoMultitec {
}
