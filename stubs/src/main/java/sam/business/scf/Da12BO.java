// Stand-in for the core library's Da12BO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class Da12BO extends ProcessoMultitec {
}
