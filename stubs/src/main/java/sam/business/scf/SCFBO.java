// Stand-in for the core library's SCFBO.
package sam.business.scf;

import sam.kernel.ProcessoMultitec;

public class SCFBO extends ProcessoMultitec {}
