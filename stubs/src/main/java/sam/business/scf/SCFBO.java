// Stand-in for the core library's SCFBO: rules of the finance module shared by screens.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCFBO extends ProcessoMultitec {
}
