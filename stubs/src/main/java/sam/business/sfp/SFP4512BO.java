// Stand-in for the core library's SFP4512BO: plain stand-in for posting the provisions to accounting: the month's provision total (vacation and 13th salary with their charges) goes to the named batch (Eb07), or per provision to the text file, and the provision is marked posted (fb31sgc 1).
package sam.business.sfp;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sfp.Fb31;
import sam.vo.sgc.Eb07;

public class SFP4512BO extends ProcessoMultitec {

	public void contabilizarProvisao(Fb31 fb31, Fb31 estorno, Eb07 eb07, String nomeLote, Date dataLote, Date dataLancamentos, boolean agrupar, int nivelCC, String pasta,
			String arquivo, boolean emLote, Integer sistema, Date dataTxt) throws Exception {
		if (fb31 == null) throw new ValidacaoException("Não há provisão no mês informado.");
		ListResultSet rs = new ConsultaSQL().consultar("SELECT 'FERIAS' AS provisao, SUM(COALESCE(fb311vlrfer, 0) + COALESCE(fb311inssfer, 0) + COALESCE(fb311fgtsfer, 0)"
				+ " + COALESCE(fb311pisfer, 0)) AS total FROM Fb311 WHERE fb311prov = :id UNION ALL SELECT '13SALARIO', SUM(COALESCE(fb311vlr13, 0) + COALESCE(fb311inss13, 0)"
				+ " + COALESCE(fb311fgts13, 0) + COALESCE(fb311pis13, 0)) FROM Fb311 WHERE fb311prov = :id", "id", fb31.getFb31id());
		Decimal total = new Decimal(0);
		for (int i = 0; i < rs.size(); i++) {
			if (rs.getDecimal(i, "total") != null) total = total.sum(rs.getDecimal(i, "total"));
		}
		if (emLote) {
			SFP9001BO.lote(eb07, nomeLote, dataLancamentos != null ? dataLancamentos : dataLote, total, getVariaveisDoSistema().getEmpresaAtiva());
		} else {
			ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, "provisao", "total"));
		}
		fb31.setFb31sgc(1);
		RootDAO.factory.getFb31DAO().saveOrUpdate(fb31);
	}
}
