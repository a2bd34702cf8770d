// Stand-in for the core library's SFP9015BO: plain stand-in for the unemployment-insurance file: one line per dismissed worker of the range and types.
package sam.business.sfp;

import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab92;

public class SFP9015BO extends ProcessoMultitec {

	public void gerarSeguroDesemprego(String pasta, String arquivo, ParametrosWhere whereAb83, Set<Integer> tiposTrab, Ab92 cae) throws Exception {
		ListResultSet rs = ArquivoSFP.trabalhadores(whereAb83, tiposTrab, "ab83.ab83dtres IS NOT NULL");
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, ArquivoSFP.DOC));
	}
}
