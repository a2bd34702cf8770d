// Stand-in for the core library's SCF0507BO: reinstalments (reparcelamento) of open documents into new documents of the same entity.
package sam.business.scf;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;
import sam.vo.scf.Da0211;

public class SCF0507BO extends ProcessoMultitec {

	/**
	 * Makes one new document per row of parcelas (parcela, dtvctor, dtvcton, valor, juros, multa, encargos, desconto, dtlimdesc, vales),
	 * copied from the first old document (entity, side, number, series, representatives; the commission rates when comisParcela is not
	 * zero), with the new type, bank, operation, carrier, issue date and notes; a row paid with vouchers is born settled (quita 1, paid and
	 * written off on the issue date, net = value) and its vouchers are marked paid. Each new document carries the old documents' cost centres
	 * and natures, summed, in proportion to its value (SCF0201P2BO.rateia). The old documents are then deleted (excluir) or settled as SCF0505
	 * settles the ones it keeps (quita 1, paid and written off on dtBaixa, net = value, no charges) with the posting code, history, and the
	 * type, carrier and operation given. Returns the ids of the new documents.
	 */
	@SuppressWarnings("unchecked")
	public Set<Long> reparcelarDocumentos(List<Da02> antigos, MultiKeyMap parcelas, Ab15 tipo, Ab45 banco, Ab19 oper, Ab02 port, Date emissao, String obs,
			Decimal comisParcela, boolean excluir, Ab49 codLctAtu, String descrAtu, Ab15 tipoAtu, Ab02 portAtu, Ab19 operAtu, Date dtBaixa) throws Exception {
		if (antigos == null || antigos.isEmpty()) throw new ValidacaoException("Necessário informar os documentos a serem reparcelados.");
		if (emissao == null) throw new ValidacaoException("Necessário informar a data de emissão dos novos documentos.");
		if (!excluir && codLctAtu == null) throw new ValidacaoException("Necessário informar o código de lançamento para baixa dos documentos reparcelados.");
		Date baixa = dtBaixa == null ? emissao : dtBaixa;
		Da02 modelo = antigos.get(0);
		boolean comissao = comisParcela != null && comisParcela.signum() != 0;
		RootDAO<Da02> dao = RootDAO.factory.getDa02DAO();
		ConsultaSQL sql = new ConsultaSQL();
		Set<Long> gerados = new LinkedHashSet<Long>();
		// the old documents' cost centres (Da021) and their natures (Da0211) summed, as SCF0505's join sums them
		Map<Ab20, BigDecimal> centros = new LinkedHashMap<Ab20, BigDecimal>();
		Map<Ab20, Map<Ab40, BigDecimal>> naturezas = new LinkedHashMap<Ab20, Map<Ab40, BigDecimal>>();
		for (Da02 a : antigos) for (Da021 cc : a.getDa021s()) {
			centros.merge(cc.getAb20(), cc.getDa021valor(), BigDecimal::add);
			for (Da0211 n : cc.getDa0211s()) naturezas.computeIfAbsent(cc.getAb20(), k -> new LinkedHashMap<Ab40, BigDecimal>()).merge(n.getAb40(), n.getDa0211valor(), BigDecimal::add);
		}
		dao.beginTransaction();
		try {
			for (Object chave : parcelas.keySet()) {
				Da02 d = new Da02();
				d.setAa65(modelo.getAa65());
				d.setDa02rp(modelo.getDa02rp());
				d.setDa02prev(0);
				d.setDa02quita(0);
				d.setAb80ByDa02ent(modelo.getAb80ByDa02ent());
				d.setAb36(modelo.getAb36());
				d.setDa02num(modelo.getDa02num());
				d.setDa02serie(modelo.getDa02serie());
				d.setDa02parcela(parcelas.getValorString(chave, "parcela"));
				d.setAb15(tipo == null ? modelo.getAb15() : tipo);
				d.setAb45(banco);
				d.setAb19(oper == null ? modelo.getAb19() : oper);
				d.setAb02(port == null ? modelo.getAb02() : port);
				d.setAb49(modelo.getAb49());
				d.setDa02dtemis(emissao);
				d.setDa02dtlcto(emissao);
				d.setDa02dtvcton(parcelas.getValorDate(chave, "dtvcton"));
				d.setDa02dtvctor(parcelas.getValorDate(chave, "dtvctor"));
				d.setDa02valor(dec(parcelas.getValorDecimal(chave, "valor")));
				d.setDa02juros(dec(parcelas.getValorDecimal(chave, "juros")));
				d.setDa02multa(dec(parcelas.getValorDecimal(chave, "multa")));
				d.setDa02encargos(dec(parcelas.getValorDecimal(chave, "encargos")));
				d.setDa02desconto(dec(parcelas.getValorDecimal(chave, "desconto")));
				d.setDa02dtlimdesc(parcelas.getValorDate(chave, "dtlimdesc"));
				d.setDa02obs(obs);
				d.setAb80ByDa02rep0(modelo.getAb80ByDa02rep0());
				d.setAb80ByDa02rep1(modelo.getAb80ByDa02rep1());
				d.setAb80ByDa02rep2(modelo.getAb80ByDa02rep2());
				d.setAb80ByDa02rep3(modelo.getAb80ByDa02rep3());
				d.setAb80ByDa02rep4(modelo.getAb80ByDa02rep4());
				if (comissao) {
					d.setDa02txcomis0(modelo.getDa02txcomis0());
					d.setDa02txcomis1(modelo.getDa02txcomis1());
					d.setDa02txcomis2(modelo.getDa02txcomis2());
					d.setDa02txcomis3(modelo.getDa02txcomis3());
					d.setDa02txcomis4(modelo.getDa02txcomis4());
				}
				List<Ab39> vales = (List<Ab39>) parcelas.getValueAt(chave, "vales");
				if (vales != null && !vales.isEmpty()) {
					d.setDa02quita(1);
					d.setDa02dtpgto(emissao);
					d.setDa02dtbaixa(emissao);
					d.setAb49(codLctAtu == null ? modelo.getAb49() : codLctAtu);
					d.setDa02valorq(d.getDa02valor());
					d.setDa02liquidoq(d.getDa02valor());
					d.setDa02multaq(new Decimal(0));
					d.setDa02jurosq(new Decimal(0));
					d.setDa02encargosq(new Decimal(0));
					d.setDa02descontoq(new Decimal(0));
					for (Ab39 v : vales)
						sql.executar("UPDATE Ab39 SET ab39pagto = :d, ab39quita = 1 WHERE ab39id = :id", "d", emissao, "id", v.getAb39id());
				}
				for (Map.Entry<Ab20, BigDecimal> c : centros.entrySet()) {
					Da021 cc = new Da021();
					cc.comporEntidade(d, c.getKey(), new Decimal(c.getValue()));
					for (Map.Entry<Ab40, BigDecimal> n : naturezas.getOrDefault(c.getKey(), Map.of()).entrySet()) new Da0211().comporEntidade(cc, n.getKey(), new Decimal(n.getValue()));
				}
				SCF0201P2BO.rateia(d, d.getDa02valor());
				Da02BO.valoresDeDocumentoNovo(d);
				dao.saveOrUpdate(d);
				gerados.add(d.getDa02id());
			}
			for (Da02 a : antigos) {
				if (excluir) {
					sql.executar("DELETE FROM Da0211 WHERE da021 IN (SELECT da021id FROM Da021 WHERE da02 = :id)", "id", a.getDa02id());
					sql.executar("DELETE FROM Da021 WHERE da02 = :id", "id", a.getDa02id());
					sql.executar("DELETE FROM Da022 WHERE da02 = :id", "id", a.getDa02id());
					sql.executar("DELETE FROM Da02 WHERE da02id = :id", "id", a.getDa02id());
				} else {
					sql.executar("UPDATE Da02 SET da02quita = 1, da02dtpgto = :d, da02dtbaixa = :d, da02codlct = :lct, da02descr = COALESCE(CAST(:h AS varchar), da02descr), da02tipo = COALESCE(CAST(:t AS bigint), da02tipo),"
							+ " da02port = COALESCE(CAST(:p AS bigint), da02port), da02oper = COALESCE(CAST(:o AS bigint), da02oper), da02valorq = da02valor, da02liquidoq = da02valor, da02multaq = 0, da02jurosq = 0, da02encargosq = 0, da02descontoq = 0 WHERE da02id = :id",
							"d", baixa, "lct", codLctAtu.getAb49id(), "h", descrAtu, "t", tipoAtu == null ? null : tipoAtu.getAb15id(), "p", portAtu == null ? null : portAtu.getAb02id(),
							"o", operAtu == null ? null : operAtu.getAb19id(), "id", a.getDa02id());
				}
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
		return gerados;
	}

	private static Decimal dec(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}
}
