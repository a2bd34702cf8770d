// Stand-in for the core library's SPV0230BO (point of sale: receipt of open financial documents at the cash).
package sam.business.spv;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;

public class SPV0230BO extends ProcessoMultitec {

	/**
	 * Receives the documents of mapDa20 (da02id, valor, multa, juros, encargos, desconto): each is paid today with those values, in one entry (Da11, dc 0,
	 * posting code of the received documents, Da11BO.gravaLancamento) of the cash account, moved into its open cash control (Da601), whose treasury rows (Da112) are the payment rows
	 * of mapDa25 (ab38 payment form or, for the change, ab15Troco; valor); the vouchers paid with are used up. A document paid in part keeps its remainder open
	 * under the posting code of the documents to receive and the part paid is settled in a copy of it (baixar). The change given (troco) becomes a voucher. The ids
	 * of the documents settled (the copies of those paid in part).
	 */
	public Set<Long> receberDocumentos(Decimal total, Decimal troco, Ab49 ab49Recebido, Ab49 ab49AReceber, Da10 da10, MultiMap mapDa20, MultiMap mapDa25, String obs,
			boolean integracaoBancaria, Ab45 ab45) {
		if (mapDa20 == null || mapDa20.size() == 0) throw new ValidacaoException("Não há documentos a receber.");
		if (da10 == null) throw new ValidacaoException("Conta corrente não informada.");
		Set<Long> ids = new LinkedHashSet<Long>();
		Date hoje = sam.util.MetodosDiversos.criaDataSemHora();
		RootDAO<Da02> dao = RootDAO.factory.getDa02DAO();
		dao.beginTransaction();
		try {
			Da11 da11 = new Da11();
			da11.setDa10(da10);
			da11.setAb49(ab49Recebido);
			da11.setDa11data(hoje);
			da11.setDa11dtemis(hoje);
			da11.setDa11dc(0);
			da11.setDa11valor(total);
			da11.setDa11hist(obs);
			ProcessoMultitec.factory.getDa11BO().gravaLancamento(da11);
			if (mapDa25 != null) {
				for (int i = 0; i < mapDa25.size(); i++) {
					Ab38 ab38 = (Ab38) mapDa25.getValueAt(i, "ab38");
					Decimal v = mapDa25.getValorDecimal(i, "valor");
					if (v == null || v.signum() == 0) continue;
					Da112 da112 = new Da112();
					da112.setDa11(da11);
					da112.setAb15(ab38 == null ? (Ab15) mapDa25.getValueAt(i, "ab15Troco") : ab38.getAb15());
					da112.setAb39((sam.vo.cgs.Ab39) mapDa25.getValueAt(i, "ab39"));
					da112.setDa112num(mapDa25.getValorInteger(i, "num"));
					da112.setDa112valor(v);
					da112.setDa112dtvcto(mapDa25.getValorDate(i, "dtvcto"));
					SPV0310BO.gravarTesouraria(da11, da112);
					if (da112.getAb39() != null) {
						da112.getAb39().setAb39pagto(hoje);
						da112.getAb39().setAb39quita(1);
						RootDAO.factory.getAb39DAO().saveOrUpdate(da112.getAb39());
					}
				}
			}
			SPV0203BO.movimentoCaixa(RootDAO.factory.getDa60DAO().findCaixaAbertoByCC(da10.getDa10id()), da11, new Date());
			sam.vo.cgs.Ab80 ent = null;
			for (int i = 0; i < mapDa20.size(); i++) {
				Da02 da02 = dao.get(mapDa20.getValorLong(i, "da02id"));
				if (da02 == null) continue;
				ent = da02.getAb80ByDa02ent();
				ids.add(baixar(da02, mapDa20.getValorDecimal(i, "valor"), mapDa20.getValorDecimal(i, "multa"), mapDa20.getValorDecimal(i, "juros"), mapDa20.getValorDecimal(i, "encargos"),
						mapDa20.getValorDecimal(i, "desconto"), ab49AReceber, da11, hoje).getDa02id());
			}
			if (troco != null && troco.compareTo(0d) > 0) {
				sam.vo.cgs.Ab39 vale = new sam.vo.cgs.Ab39();
				vale.setAb39num(RootDAO.factory.getAb39DAO().findProxNumVale());
				vale.setAb80(ent);
				vale.setAb39emis(hoje);
				vale.setAb39valor(troco);
				vale.setAb39obs("TROCO DO RECEBIMENTO");
				RootDAO.factory.getAb39DAO().saveOrUpdate(vale);
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
		return ids;
	}

	/**
	 * Writes the document off today by valor (with its charges), under the entry da11 when one is given; a document paid in part keeps its remainder open in
	 * itself (still tied to its instalment), under the posting code ab49AReceber when one is given, and the part paid is settled in a copy of it, as SCF0201's
	 * partial settlement does (SPV0230BO, SPV0202P3BO). The document settled.
	 */
	static Da02 baixar(Da02 da02, Decimal valor, Decimal multa, Decimal juros, Decimal encargos, Decimal desconto, Ab49 ab49AReceber, Da11 da11, Date hoje) {
		RootDAO<Da02> dao = RootDAO.factory.getDa02DAO();
		Decimal resto = SPV0203BO.nvl(da02.getDa02valor()).subtract(SPV0203BO.nvl(valor));
		if (resto.compareTo(0d) > 0) {
			Da02 aberto = da02;
			da02 = sam.business.scf.SCFFiltro.copiaDocumento(aberto);
			aberto.setDa02valor(resto);
			if (ab49AReceber != null) aberto.setAb49(ab49AReceber);
			dao.saveOrUpdate(aberto);
			da02.setDa02valor(valor);
		}
		da02.setDa02quita(1);
		da02.setDa02dtpgto(hoje);
		da02.setDa02dtbaixa(hoje);
		da02.setDa02valorq(valor);
		da02.setDa02multaq(SPV0203BO.nvl(multa));
		da02.setDa02jurosq(SPV0203BO.nvl(juros));
		da02.setDa02encargosq(SPV0203BO.nvl(encargos));
		da02.setDa02descontoq(SPV0203BO.nvl(desconto));
		// the net paid, as SCF0201's release gives it (Da20BO.liquido: value, fine, interest and charges less the discount)
		da02.setDa02liquidoq(sam.business.scf.Da20BO.liquido(valor, multa, juros, encargos, desconto));
		da02.setDa11(da11);
		dao.saveOrUpdate(da02);
		return da02;
	}
}
