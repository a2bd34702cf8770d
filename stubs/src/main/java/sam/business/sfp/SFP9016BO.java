// Stand-in for the core library's SFP9016BO: plain stand-in for the e-Social registration-qualification file: one line per worker of the range and types admitted in the period (CPF, NIS, name, birth).
package sam.business.sfp;

import java.io.File;
import java.util.Date;
import java.util.Set;

import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SFP9016BO extends ProcessoMultitec {

	public void gerarQualificacaoCadastral(String arquivo, ParametrosWhere whereAb83, Set<Integer> tiposTrab, Date dataIni, Date dataFim, String s1) throws Exception {
		ListResultSet rs = ArquivoSFP.trabalhadores(whereAb83, tiposTrab, "(CAST(:ini AS timestamp) IS NULL OR ab83.ab83dtadmis >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR ab83.ab83dtadmis <= CAST(:fim AS timestamp))", "ini", dataIni, "fim", dataFim);
		File f = new File(arquivo);
		ArquivoSFP.grava(f.getParent(), f.getName(), ArquivoSFP.linhas(rs, "ab83cpf", "ab83nit", "ab83nome", "ab83nasc"));
	}
}
