// Stand-in for the core library's SRF0202BO: the return of industrialization with stock: third parties' goods picked by the composition of the document's items, and the returned items (Ea014) stored with their entries closed.
package sam.business.srf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.*;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea014;

public class SRF0202BO extends ProcessoMultitec {

	/**
	 * For each item of the document with a formula, the components of its composition (Ab76 of item and formula) times the item's
	 * quantity are taken from the entity's entries (per component, oldest first, as the screen lists them); one row per entry used, keyed
	 * by its id, with the quantity taken, the issue date and unit value (bc02vlrN of campoUnit) of the third party's entry and the total.
	 */
	public MultiKeyMap selecionarEstoqueMovimentadoBaseadoNaComposicaoFormula(MultiMap itensDoc, Map estoque, int campoUnit) {
		MultiKeyMap r = new MultiKeyMap("mps, codigo, descricao, umu, quantidade, data, unitario, total, bc02id, ab50id, bc02tipo3, Tipo, Documento, numero");
		Map<Long, Decimal> usado = new HashMap<>();
		for (int i = 0; i < itensDoc.size(); i++) {
			Integer formula = itensDoc.getValorInteger(i, "formula");
			Decimal qtItem = itensDoc.getValorDecimal(i, "quantidade");
			if (formula == null || qtItem == null) continue;
			Long ab76id = RootDAO.factory.getAb76DAO().findIdComposicaoByItemAndFormula(itensDoc.getValorLong(i, "ab50id"), formula);
			if (ab76id == null) continue;
			ListResultSet comps = RootDAO.factory.getAb7611DAO().findByComposicao(ab76id);
			for (int c = 0; c < comps.size(); c++) {
				Decimal falta = qtItem.multiply(comps.getDecimal(c, "ab7611qt") == null ? new Decimal(0) : comps.getDecimal(c, "ab7611qt"));
				MultiMap lctos = (MultiMap) estoque.get(comps.getLong(c, "ab50id"));
				if (lctos == null) continue;
				for (int l = 0; l < lctos.size() && falta.compareTo(0.0) > 0; l++) {
					Long bc02id = lctos.getValorLong(l, "bc02id");
					Decimal disp = lctos.getValorDecimal(l, "quantidade").subtract(usado.containsKey(bc02id) ? usado.get(bc02id) : new Decimal(0));
					if (disp.compareTo(0.0) <= 0) continue;
					Decimal qt = disp.compareTo(falta) < 0 ? disp : falta;
					falta = falta.subtract(qt);
					usado.put(bc02id, (usado.containsKey(bc02id) ? usado.get(bc02id) : new Decimal(0)).sum(qt));
					Decimal qtTotal = usado.get(bc02id);
					ListResultSet ent = RootDAO.factory.getBc02DAO().findLctoEntradaByItemANDTipoANDNumeroANDEntidadeTerceiro(comps.getLong(c, "ab50id"), lctos.getValorLong(l, "bc02tipo3"),
							lctos.getValorInteger(l, "bc02num3"), lctos.getValorLong(l, "bc02ent3"), lctos.getValorString(l, "lote"), lctos.getValorString(l, "serie"), campoUnit);
					Decimal unit = ent.size() > 0 && ent.getDecimal(0, "bc02vlr" + campoUnit) != null ? ent.getDecimal(0, "bc02vlr" + campoUnit) : new Decimal(0);
					r.put(bc02id, "mps", lctos.getValorString(l, "mps"));
					r.put(bc02id, "codigo", lctos.getValorString(l, "codigo"));
					r.put(bc02id, "descricao", lctos.getValorString(l, "descricao"));
					r.put(bc02id, "umu", lctos.getValorString(l, "umu"));
					r.put(bc02id, "quantidade", qtTotal);
					r.put(bc02id, "data", ent.size() > 0 ? ent.getDate(0, "bc02dtemis") : null);
					r.put(bc02id, "unitario", unit);
					r.put(bc02id, "total", qtTotal.multiply(unit));
					r.put(bc02id, "bc02id", bc02id);
					r.put(bc02id, "ab50id", comps.getLong(c, "ab50id"));
					r.put(bc02id, "bc02tipo3", lctos.getValorLong(l, "bc02tipo3"));
					r.put(bc02id, "Tipo", lctos.getValorString(l, "tipo"));
					r.put(bc02id, "Documento", lctos.getValorString(l, "documento"));
					r.put(bc02id, "numero", lctos.getValorInteger(l, "bc02num3"));
				}
			}
		}
		return r;
	}

	/**
	 * Stores the returned items on the document (Ea014: item, third party's document type, number and entity, date, quantity, unit,
	 * total, fiscal codes, lot and serial; the balance is what earlier returns left of the entry, as the screen offers it from
	 * Bc02DAO.findLctosComRetornoByEntidade, less the quantity returned) and closes the return of the entries returned in full (bc02retorno 0),
	 * in one transaction.
	 */
	public void gravarRetornoIndustrializacao(Ea01 ea01, MultiMap itens, MultiKeyMap estoque) throws Exception {
		if (itens == null || itens.size() == 0) throw new ValidacaoException("Não há itens a retornar.");
		ConsultaSQL sql = new ConsultaSQL();
		Object maxSeq = sql.valorDe("SELECT MAX(ea014seq) FROM Ea014 WHERE ea014doc = :d", "d", ea01.getEa01id());
		int seq = maxSeq == null ? 0 : ((Number) maxSeq).intValue();
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (int i = 0; i < itens.size(); i++) {
				Long bc02id = itens.getValorLong(i, "bc02id");
				Decimal qt = itens.getValorDecimal(i, "quantidade");
				if (qt == null || qt.compareTo(0.0) <= 0) throw new ValidacaoException("Quantidade a retornar do item " + (i + 1) + " deve ser maior que zero.");
				Decimal qtLcto = estoque != null && estoque.containsKey(bc02id) ? estoque.getValorDecimal(bc02id, "quantidade") : qt;
				Ea014 r = new Ea014();
				r.setEa01(ea01);
				r.setEa014seq(++seq);
				r.setAb50(Persistencia.get(Ab50.class, itens.getValorLong(i, "ab50id")));
				r.setAb15(Persistencia.get(Ab15.class, itens.getValorLong(i, "bc02tipo3")));
				r.setEa014num(itens.getValorInteger(i, "numero"));
				r.setAb80(Persistencia.get(Ab80.class, itens.getValorLong(i, "ab80id")));
				r.setEa014data(itens.getValorDate(i, "data"));
				r.setEa014qt(qt);
				r.setEa014unit(itens.getValorDecimal(i, "unitario"));
				r.setEa014total(itens.getValorDecimal(i, "total"));
				r.setEa014saldo(qtLcto.subtract(qt));
				codigosFiscais(r, itens, i);
				r.setEa014lote(itens.getValorString(i, "lote"));
				r.setEa014serie(itens.getValorString(i, "serie"));
				RootDAO.factory.getEa014DAO().saveOrUpdate(r);
				if (bc02id != null && qt.compareTo(qtLcto) >= 0) sql.executar("UPDATE Bc02 SET bc02retorno = 0 WHERE bc02id = :id", "id", bc02id);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** The returned item's fiscal codes (CFOP, fiscal and accounting parameters, DIPAM, CSTs, CSOSN, NCM, nature of operation, IPI legal framing, ICMS relief reason) and note, from row i of itens. */
	static void codigosFiscais(Ea014 r, MultiMap itens, int i) {
		r.setAb13(Persistencia.get(Ab13.class, itens.getValorLong(i, "ab13id")));
		r.setAb17(Persistencia.get(Ab17.class, itens.getValorLong(i, "ab17id")));
		r.setAb16(Persistencia.get(Ab16.class, itens.getValorLong(i, "ab16id")));
		r.setAb19ByEa014dipamb(Persistencia.get(Ab19.class, itens.getValorLong(i, "ab19idDipamb")));
		r.setAb19ByEa014csticms(Persistencia.get(Ab19.class, itens.getValorLong(i, "ab19idCsticms")));
		r.setEa014obs(itens.getValorString(i, "obsRet"));
		r.setAb10(Persistencia.get(Ab10.class, itens.getValorLong(i, "ab10id")));
		r.setEa014codenqlegal(itens.getValorString(i, "codenqlegal"));
		r.setAb19ByEa014natoper(Persistencia.get(Ab19.class, itens.getValorLong(i, "ab19idNatoper")));
		r.setAb19ByEa014cstipi(Persistencia.get(Ab19.class, itens.getValorLong(i, "ab19idCstipi")));
		r.setAb19ByEa014cstpis(Persistencia.get(Ab19.class, itens.getValorLong(i, "ab19idCstpis")));
		r.setAb19ByEa014cstcofins(Persistencia.get(Ab19.class, itens.getValorLong(i, "ab19idCstcofins")));
		r.setAb19ByEa014csosn(Persistencia.get(Ab19.class, itens.getValorLong(i, "ab19idCsosn")));
		r.setMotdeso(itens.getValorInteger(i, "motdeso"));
	}
}
