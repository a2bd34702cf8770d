// Stand-in for the core library's Da02BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da02BO extends ProcessoMultitec {
}
