// Stand-in for the core library's Da20BO (financial movements): the accounting account of a value of a posting code (Ab49) by its debit/credit option.
package sam.business.scf;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;

public class Da20BO extends ProcessoMultitec {

	/**
	 * The account of the value (0 the document's value) on the debit or credit side, by the posting code's option for it: 0 none, 1 the
	 * entity's account (Ab801), 2 the bearer account's (Da102 of the option's sequence), 3 the code's fixed account, 4 the nature's (Ab401 of
	 * the sequence). Only the value (0) has options in the code; other values give null.
	 */
	public Ab21 selecionarCtaContabilPorValor(int valor, boolean debito, Ab49 ab49, Da10 da10, Ab80 ent, Ab40 nat, boolean isRecebimento) {
		if (ab49 == null || valor != 0) return null;
		Integer opc = debito ? ab49.getAb49debvalor() : ab49.getAb49credvalor();
		Integer seq = debito ? ab49.getAb49debvalorseq() : ab49.getAb49credvalorseq();
		int s = seq == null ? 0 : seq.intValue();
		ConsultaSQL sql = new ConsultaSQL();
		Object id = null;
		switch (opc == null ? 0 : opc.intValue()) {
		case 1:
			if (ent != null) id = sql.valorDe("SELECT ab21 FROM Ab801 WHERE ab80 = :ent AND ab21 IS NOT NULL ORDER BY ab801id LIMIT 1", "ent", ent.getAb80id());
			break;
		case 2:
			if (da10 != null) id = sql.valorDe("SELECT ab21 FROM Da102 WHERE da102 = :cta AND (:seq = 0 OR da102seq = :seq) ORDER BY da102seq LIMIT 1", "cta", da10.getDa10id(), "seq", s);
			break;
		case 3:
			return ab49.getAb21ByAb49ctavalor();
		case 4:
			if (nat != null) id = sql.valorDe("SELECT ab21 FROM Ab401 WHERE ab401 = :nat AND (:seq = 0 OR ab401seq = :seq) ORDER BY ab401seq LIMIT 1", "nat", nat.getAb40id(), "seq", s);
			break;
		default:
			return null;
		}
		return id == null ? null : Persistencia.get(Ab21.class, ((Number) id).longValue());
	}

	// scf: SCF0201 (the financial movement register) ---------------------------------------------------------------------------------

	/** Saves the movement (Da20) with what it holds. */
	public void gravarMovimentoFinanceiro(sam.vo.scf.Da20 da20, boolean validarBloqueio) {
		if (da20.getDa20nome() == null || da20.getDa20nome().trim().isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o nome do movimento.");
		if (da20.getDa20data() == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a data do movimento.");
		if (validarBloqueio) Da11BO.validaBloqueio(da20.getDa20data());
		sam.dao.kernel.RootDAO.factory.getDa20DAO().saveOrUpdate(da20);
	}

	/** Saves an entry (Da201) of a movement with its natures, treasury items and accounting; its liquid value is value + fine + interest + charges - discount. */
	public void gravarLctoFinanceiro(sam.vo.scf.Da201 da201) {
		if (da201.getAb49() == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o código de lançamento.");
		if (da201.getDa10() == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a conta corrente.");
		if (da201.getDa201valorq() == null || da201.getDa201valorq().signum() <= 0) throw new sam.kernel.exceptions.ValidacaoException("O valor do lançamento deve ser maior que zero.");
		if (da201.getDa201liquidoq() == null) da201.setDa201liquidoq(liquido(da201));
		Da11BO.validaBloqueio(da201.getDa201dtpgto());
		sam.dao.kernel.RootDAO.factory.getDa201DAO().saveOrUpdate(da201);
	}

	static sam.types.Decimal liquido(sam.vo.scf.Da201 d) {
		return liquido(d.getDa201valorq(), d.getDa201multaq(), d.getDa201jurosq(), d.getDa201encargosq(), d.getDa201descontoq());
	}

	/** The net paid: value, fine, interest and charges less the discount (an empty one 0). */
	public static sam.types.Decimal liquido(java.math.BigDecimal valor, java.math.BigDecimal multa, java.math.BigDecimal juros, java.math.BigDecimal encargos, java.math.BigDecimal desconto) {
		return new sam.types.Decimal(nz(valor).add(nz(multa)).add(nz(juros)).add(nz(encargos)).subtract(nz(desconto)));
	}

	static java.math.BigDecimal nz(java.math.BigDecimal v) {
		return v == null ? java.math.BigDecimal.ZERO : v;
	}

	/**
	 * The accounting rows (Da2013) of the entry by the posting code's kind of accounting (0 none): one row of the value with the debit and
	 * credit accounts of the code (selecionarCtaContabilPorValor); the map, when given, gets the nature each row is apportioned by.
	 */
	public void dadosContabilidade(sam.vo.scf.Da201 da201, int contab, java.util.Map<sam.vo.scf.Da2013, sam.vo.cgs.Ab20> mapa) {
		if (contab == 0 || da201 == null) return;
		Ab49 ab49 = da201.getAb49();
		sam.vo.scf.Da02 doc = da201.getDa02();
		Ab80 ent = doc == null ? null : doc.getAb80ByDa02ent();
		boolean rec = da201.getDa201dc() == null || da201.getDa201dc().intValue() == 0;
		java.math.BigDecimal valor = da201.getDa201liquidoq() != null ? da201.getDa201liquidoq() : liquido(da201);
		if (valor.signum() == 0) return;
		Ab21 deb = selecionarCtaContabilPorValor(0, true, ab49, da201.getDa10(), ent, null, rec);
		Ab21 cred = selecionarCtaContabilPorValor(0, false, ab49, da201.getDa10(), ent, null, rec);
		sam.vo.scf.Da2013 da2013 = new sam.vo.scf.Da2013();
		da2013.comporEntidade(da201, deb, cred, 0, new sam.types.Decimal(valor), da201.getDa201ci(), da201.getDa201hist(), 0, 0);
		if (mapa != null) {
			sam.vo.cgs.Ab20 nat = null;
			for (sam.vo.scf.Da2011 n : da201.getDa2011s()) { nat = n.getAb20(); break; }
			mapa.put(da2013, nat);
		}
	}

	/** The apportionment (Da20131) of an accounting row by the entry's natures (Da2011), in proportion to their values. */
	public void dadosRateio(sam.vo.scf.Da2013 da2013) {
		dadosRateio(da2013, null);
	}

	/** The apportionment of an accounting row: all of it on the nature given, else by the entry's natures in proportion to their values. */
	public void dadosRateio(sam.vo.scf.Da2013 da2013, sam.vo.cgs.Ab20 nat) {
		if (da2013 == null) return;
		da2013.getDa20131s().clear();
		java.math.BigDecimal valor = nz(da2013.getDa2013valor());
		if (nat != null) {
			new sam.vo.scf.Da20131().comporEntidade(da2013, nat, new sam.types.Decimal(valor));
			return;
		}
		sam.vo.scf.Da201 da201 = (sam.vo.scf.Da201) campo(da2013, "da201");
		if (da201 == null) return;
		java.math.BigDecimal total = java.math.BigDecimal.ZERO;
		for (sam.vo.scf.Da2011 n : da201.getDa2011s()) total = total.add(nz(n.getDa2011valor()));
		if (total.signum() == 0) return;
		for (sam.vo.scf.Da2011 n : da201.getDa2011s()) {
			java.math.BigDecimal v = valor.multiply(nz(n.getDa2011valor())).divide(total, 2, java.math.RoundingMode.HALF_UP);
			new sam.vo.scf.Da20131().comporEntidade(da2013, n.getAb20(), new sam.types.Decimal(v));
		}
	}

	static Object campo(Object o, String nome) {
		try {
			java.lang.reflect.Field f = o.getClass().getDeclaredField(nome);
			f.setAccessible(true);
			return f.get(o);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Fine, interest, charges and discount (keys multa, juros, encargos, desconto) of the part paid of a document on the payment date, in
	 * proportion to the part of the document's value paid: past the due date the fine, the charges and the interest per day overdue; up to
	 * the discount limit date the discount.
	 */
	public java.util.Map<String, sam.types.Decimal> calcularJMEDProporcional(sam.vo.scf.Da02 da02, sam.types.Decimal valor, java.util.Date dataPgto) {
		java.util.Map<String, sam.types.Decimal> m = new java.util.HashMap<String, sam.types.Decimal>();
		java.math.BigDecimal zero = java.math.BigDecimal.ZERO, multa = zero, juros = zero, encargos = zero, desconto = zero;
		java.math.BigDecimal total = da02 == null ? zero : nz(da02.getDa02valor());
		if (da02 != null && total.signum() != 0 && valor != null) {
			java.math.BigDecimal prop = valor.divide(total, 10, java.math.RoundingMode.HALF_UP);
			java.util.Date d = dataPgto == null ? new java.util.Date() : dataPgto;
			java.util.Date vcto = da02.getDa02dtvcton();
			if (vcto != null && d.after(vcto)) {
				long dias = (d.getTime() - vcto.getTime()) / 86400000L;
				multa = nz(da02.getDa02multa()).multiply(prop);
				encargos = nz(da02.getDa02encargos()).multiply(prop);
				juros = nz(da02.getDa02juros()).multiply(java.math.BigDecimal.valueOf(dias)).multiply(prop);
			} else if (da02.getDa02dtlimdesc() != null && !d.after(da02.getDa02dtlimdesc())) {
				desconto = nz(da02.getDa02desconto()).multiply(prop);
			}
		}
		m.put("multa", new sam.types.Decimal(multa.setScale(2, java.math.RoundingMode.HALF_UP)));
		m.put("juros", new sam.types.Decimal(juros.setScale(2, java.math.RoundingMode.HALF_UP)));
		m.put("encargos", new sam.types.Decimal(encargos.setScale(2, java.math.RoundingMode.HALF_UP)));
		m.put("desconto", new sam.types.Decimal(desconto.setScale(2, java.math.RoundingMode.HALF_UP)));
		return m;
	}

	/**
	 * The entry's natures (Da2011) and cost centres (Da20111) from its document's (Da021/Da0211, in proportion to the value paid) when it has
	 * one, and its accounting rows when asked.
	 */
	public void geraDadosLctoAutomatico(sam.vo.scf.Da201 da201, boolean doDocumento, boolean contabilidade) {
		if (da201 == null) return;
		java.math.BigDecimal valor = nz(da201.getDa201valorq());
		if (doDocumento && da201.getDa02() != null && da201.getDa2011s().isEmpty()) {
			sam.vo.scf.Da02 doc = da201.getDa02();
			java.math.BigDecimal total = nz(doc.getDa02valor());
			java.math.BigDecimal prop = total.signum() == 0 ? java.math.BigDecimal.ONE : valor.divide(total, 10, java.math.RoundingMode.HALF_UP);
			for (sam.vo.scf.Da021 n : doc.getDa021s()) {
				sam.vo.scf.Da2011 da2011 = new sam.vo.scf.Da2011();
				da2011.comporEntidade(da201, n.getAb20(), new sam.types.Decimal(nz(n.getDa021valor()).multiply(prop).setScale(2, java.math.RoundingMode.HALF_UP)));
				for (sam.vo.scf.Da0211 c : n.getDa0211s()) {
					new sam.vo.scf.Da20111().comporEntidade(da2011, c.getAb40(), new sam.types.Decimal(nz(c.getDa0211valor()).multiply(prop).setScale(2, java.math.RoundingMode.HALF_UP)));
				}
			}
		}
		if (contabilidade && da201.getDa2013s().isEmpty() && da201.getAb49() != null && da201.getAb49().getAb49contab() != null) {
			dadosContabilidade(da201, da201.getAb49().getAb49contab().intValue(), null);
			for (sam.vo.scf.Da2013 r : da201.getDa2013s()) dadosRateio(r);
		}
	}
}
