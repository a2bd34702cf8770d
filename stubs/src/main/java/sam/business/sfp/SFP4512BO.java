// Stand-in for the core library's SFP4512BO: plain stand-in for posting the provisions to accounting: the month's provision total goes to the named batch (Eb07) and the provision is marked posted (fb31sgc 1); the reversal provision, when given, is marked too.
package sam.business.sfp;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.sfp.Fb31;
import sam.vo.sgc.Eb07;

public class SFP4512BO extends ProcessoMultitec {

	public void contabilizarProvisao(Fb31 fb31, Fb31 estorno, Eb07 eb07, String nomeLote, Date dataIni, Date dataFim, boolean ferias, int tipo, String hist1, String hist2,
			boolean estornar, Integer num, Date dataLancamento) throws Exception {
		if (fb31 == null) throw new ValidacaoException("Não há provisão no mês informado.");
		String s = ferias ? "fer" : "13";
		Object total = new ConsultaSQL().valorDe("SELECT SUM(COALESCE(fb311vlr" + s + ", 0) + COALESCE(fb311inss" + s + ", 0) + COALESCE(fb311fgts" + s + ", 0) + COALESCE(fb311pis" + s
				+ ", 0)) FROM Fb311 WHERE fb311prov = :id", "id", fb31.getFb31id());
		SFP9001BO.lote(eb07, nomeLote, dataLancamento != null ? dataLancamento : dataFim, Decimal.paraDecimal(total == null ? 0 : total), getVariaveisDoSistema().getEmpresaAtiva());
		fb31.setFb31sgc(1);
		RootDAO.factory.getFb31DAO().saveOrUpdate(fb31);
		if (estornar && estorno != null) {
			estorno.setFb31sgc(1);
			RootDAO.factory.getFb31DAO().saveOrUpdate(estorno);
		}
	}
}
