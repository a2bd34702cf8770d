// Stand-in for the core library's SRF0203BO: the entry of a return of goods sent for industrialization: spreads the returned quantities over the sent document's items and records the returned items (Ea014).
package sam.business.srf;

import java.util.List;

import sam.business.cgs.Ab76BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea014;

public class SRF0203BO extends ProcessoMultitec {

	private static Decimal nz(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	/**
	 * Spreads each returned quantity (ret) over the document's items in proportion to their quantities (doc): line i of the result
	 * is the returned row i, column j the document's item j; the last item takes the rounding rest.
	 */
	public Decimal[][] distribuirPelaQuantidade(List<Decimal> doc, List<Decimal> ret) throws ValidacaoException {
		java.math.BigDecimal total = java.math.BigDecimal.ZERO;
		for (Decimal d : doc) total = total.add(nz(d));
		if (total.signum() == 0) throw new ValidacaoException("Os itens do documento não possuem quantidade para a distribuição.");
		Decimal[][] r = new Decimal[ret.size()][doc.size()];
		for (int i = 0; i < ret.size(); i++) {
			java.math.BigDecimal resto = nz(ret.get(i));
			for (int j = 0; j < doc.size(); j++) {
				java.math.BigDecimal v = j == doc.size() - 1 ? resto : nz(ret.get(i)).multiply(nz(doc.get(j))).divide(total, 6, java.math.RoundingMode.HALF_UP);
				r[i][j] = new Decimal(v);
				resto = resto.subtract(v);
			}
		}
		return r;
	}

	/**
	 * Spreads each returned item (ab50id, quantidade) over the document's items (ab50id, quantidade, formula) whose composition
	 * (formula) has that component, in proportion to the component's quantity each item needs; items without it get zero.
	 */
	@SuppressWarnings("unchecked")
	public Decimal[][] distribuirPelaComposicaoFormula(MultiMap doc, MultiMap ret) {
		Ab76BO ab76 = new Ab76BO();
		java.util.List<java.util.Map<Long, Decimal>> necessidades = new java.util.ArrayList<java.util.Map<Long, Decimal>>();
		for (int j = 0; j < doc.size(); j++) {
			Integer formula = doc.getValorInteger(j, "formula");
			necessidades.add(formula == null || formula == 0 ? new java.util.HashMap<Long, Decimal>()
					: ab76.explodirComposicaoListaComponentes(doc.getValorLong(j, "ab50id"), formula, doc.getValorDecimal(j, "quantidade"), true, true));
		}
		Decimal[][] r = new Decimal[ret.size()][doc.size()];
		for (int i = 0; i < ret.size(); i++) {
			Long item = ret.getValorLong(i, "ab50id");
			java.math.BigDecimal total = java.math.BigDecimal.ZERO;
			for (java.util.Map<Long, Decimal> n : necessidades) total = total.add(nz(n.get(item)));
			java.math.BigDecimal resto = nz(ret.getValorDecimal(i, "quantidade"));
			int ultimo = -1;
			for (int j = 0; j < doc.size(); j++) if (nz(necessidades.get(j).get(item)).signum() > 0) ultimo = j;
			for (int j = 0; j < doc.size(); j++) {
				java.math.BigDecimal n = nz(necessidades.get(j).get(item));
				java.math.BigDecimal v = total.signum() == 0 || n.signum() == 0 ? java.math.BigDecimal.ZERO
						: j == ultimo ? resto : nz(ret.getValorDecimal(i, "quantidade")).multiply(n).divide(total, 6, java.math.RoundingMode.HALF_UP);
				r[i][j] = new Decimal(v);
				resto = resto.subtract(v);
			}
		}
		return r;
	}

	/**
	 * Records on the sent document (ea01) each returned row (itens: ab50id, quantidade, unitario, total, data, bc032tipo, numero,
	 * bc032ent, lote, serie, the fiscal codes...) as a returned item (Ea014, with its fiscal codes as SRF0202BO records them); the stock
	 * balance of each row (bc03id) is lowered by its quantity. The spread per document item (colunas) is kept only in the screen: no
	 * record holds it.
	 */
	public void gravarRetornoIndustrializacao(Ea01 ea01, MultiMap itens, List<Long> ab50ids, MultiMap colunas) throws Exception {
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		Ea01 doc = dao.get(ea01.getEa01id());
		dao.beginTransaction();
		try {
			int seq = doc.getEa014s() == null ? 0 : doc.getEa014s().size();
			for (int i = 0; i < itens.size(); i++) {
				Ea014 r = new Ea014();
				r.setEa014seq(++seq);
				r.setAb50(RootDAO.factory.getAb50DAO().get(itens.getValorLong(i, "ab50id")));
				r.setEa014qt(itens.getValorDecimal(i, "quantidade"));
				r.setEa014unit(itens.getValorDecimal(i, "unitario"));
				r.setEa014total(itens.getValorDecimal(i, "total"));
				r.setEa014data(itens.getValorDate(i, "data"));
				r.setEa014num(itens.getValorInteger(i, "numero"));
				r.setEa014lote(itens.getValorString(i, "lote"));
				r.setEa014serie(itens.getValorString(i, "serie"));
				Long tipo = itens.getValorLong(i, "bc032tipo"), ent = itens.getValorLong(i, "bc032ent");
				if (tipo != null) r.setAb15(RootDAO.factory.getAb15DAO().get(tipo));
				if (ent != null) r.setAb80(RootDAO.factory.getAb80DAO().get(ent));
				SRF0202BO.codigosFiscais(r, itens, i);
				doc.getEa014s().add(r);
				Long bc03 = itens.getValorLong(i, "bc03id");
				if (bc03 != null) {
					new sam.business.kernel.ConsultaSQL().executar("UPDATE Bc03 SET bc03qtdatu = COALESCE(bc03qtdatu, 0) - :qt WHERE bc03id = :id", "qt", nz(r.getEa014qt()), "id", bc03);
				}
			}
			dao.saveOrUpdate(doc);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
