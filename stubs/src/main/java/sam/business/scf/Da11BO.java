// Stand-in for the core library's Da11BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da11BO extends ProcessoMultitec {
}
