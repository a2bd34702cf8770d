// Stand-in for the core library's Da40BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da40BO extends ProcessoMultitec {
}
