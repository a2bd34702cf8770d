// Stand-in for the core library's CGS0501P1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0501P1BO extends ProcessoMultitec {
}
