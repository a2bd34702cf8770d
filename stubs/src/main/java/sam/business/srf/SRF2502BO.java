// Stand-in for the core library's SRF2502BO: updates the integrated systems of the documents chosen: stock, financial documents, commissions, accounting entries (with Ea01BO's rules) and their integration states.
package sam.business.srf;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import sam.business.sce.Bc02BO;
import sam.business.scv.Ea01BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.sce.Bc10;
import sam.vo.sce.Bc101;
import sam.vo.scf.Da02;
import sam.vo.sgc.Eb071;
import sam.vo.sgc.Eb07;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea013;

/**
 * An integration state (ea01sce, ea01scf, ea01scc, ea01sgc, ea01sgtir) carries the calculation parameter's code, as the screens copy it:
 * 0 not integrated, 1 integrated (on-line, at the save, or updated here), 2 to update ("na atualização"). For each document and each
 * system checked whose state is the one asked (2 for SRF2502, 1 for the on-line work of a save) the state becomes 1 after: stock (sce) posts each item with the "Baixa" movement code of the calculation parameter
 * (ab18codmovb), on the document's entry/exit date, through Bc02BO, or puts it in the stock movement given (Bc101, posted when
 * SCE0301 releases it), an order's stock is reserved instead (SRF1501BO.transferirReserva); financial (scf) saves one document (Da02) per instalment
 * (Ea013) through Da02BO, receivable for an exit or a sale, with the document's bank, advance (Da40), cost centres and natures, an order's for what it has to serve (financeiro,
 * documentosFinanceiros, which SPV0203BO's closing of a sale also calls);
 * commissions (scc) import those documents' representatives (SCC0501BO); accounting (sgc) gets the document's entries again (Ea03,
 * Ea01BO.contabilizar) and, with a batch, those with accounts (the Ab21 records of their ids) go into it, grouped when agrupar, without one they are posted straight to
 * the books (Eb04, lanca; not an order's); income tax (ir) gets the document's
 * IR launches (Ed10) by the entity's IR codes (Ab801). The batch (Eb07, through Eb07BO.gravarLoteContabil) and the stock movement (Bc10) given are stored when new.
 */
public class SRF2502BO extends ProcessoMultitec {

	public void atualizarSistemasIntegrados(List<Long> ids, Eb07 lote, Bc10 movimento, boolean agrupar, boolean sce, boolean scf, boolean scc, boolean sgc, boolean ir)
			throws Exception {
		atualizarSistemasIntegrados(ids, lote, movimento, agrupar, sce, scf, scc, sgc, ir, NA_ATUALIZACAO);
	}

	/** State of a system integrated (on-line or updated) and of one to integrate at the update (SRF2502). */
	public static final int INTEGRADO = 1, NA_ATUALIZACAO = 2;

	/** As above, for the systems whose state is estado: NA_ATUALIZACAO from SRF2502, INTEGRADO for the on-line work of a document saved. */
	public void atualizarSistemasIntegrados(List<Long> ids, Eb07 lote, Bc10 movimento, boolean agrupar, boolean sce, boolean scf, boolean scc, boolean sgc, boolean ir,
			int estado) throws Exception {
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		Ea01BO bo = new Ea01BO();
		dao.beginTransaction();
		try {
			if (lote != null && lote.getEb07id() == null) ProcessoMultitec.factory.getEb07BO().gravarLoteContabil(lote, false, false);
			if (movimento != null && movimento.getBc10id() == null) dao.saveOrUpdate(movimento);
			for (Long id : ids) {
				Ea01 ea01 = dao.get(id);
				if (ea01 == null) continue;
				verificaCancelamento();
				if (sce && pendente(ea01.getEa01sce(), estado)) {
					if (Ea01BO.isPedido(ea01)) reserva(ea01);
					else estoque(ea01, movimento);
					ea01.setEa01sce(INTEGRADO);
				}
				List<Long> docs = new ArrayList<>();
				if (scf && (pendente(ea01.getEa01scf(), estado) || estado == INTEGRADO && Ea01BO.geraPrevisao(ea01))) {
					docs = financeiro(ea01, bo);
					if (pendente(ea01.getEa01scf(), estado)) ea01.setEa01scf(INTEGRADO);
				}
				if (scc && pendente(ea01.getEa01scc(), estado)) {
					if (docs.isEmpty()) for (Da02 d : sql.listar(Da02.class, "WHERE da02ent = :ent AND da02tipo = :tipo AND da02num = :num", "ent",
							ea01.getAb80ByEa01ent().getAb80id(), "tipo", ea01.getAb15ByEa01tipo().getAb15id(), "num", ea01.getEa01num())) docs.add(d.getDa02id());
					if (!docs.isEmpty()) ProcessoMultitec.factory.getSCC0501BO().importarDocFinanceiro(new HashSet<>(docs), null, ea01.getEa01dtemis());
					ea01.setEa01scc(INTEGRADO);
				}
				if (ir && pendente(ea01.getEa01sgtir(), estado)) {
					impostoRenda(ea01, "SRF2502");
					ea01.setEa01sgtir(INTEGRADO);
				}
				if (sgc && pendente(ea01.getEa01sgc(), estado)) {
					MultiKeyMap l = refazLancamentosContabeis(bo, ea01, 0);
					if (lote != null) for (Object k : l.keySet()) loteia(lote, ea01, l, k);
					else lanca(ea01);
					ea01.setEa01sgc(INTEGRADO);
				}
				dao.saveOrUpdate(ea01);
			}
			if (lote != null && agrupar) ProcessoMultitec.factory.getEb071BO().agruparLancamentos(lote.getEb07id());
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * Replaces the document's accounting entries (Ea03) by those Ea01BO.contabilizar gives for it (tipo as there), with their accounts, integration, CI and SLF flag, which it returns.
	 * The entries of the books the former ones were tied to go out with them (Ea01BO.excluirLctosContabeis); a document integrated (ea01sgc 1) whose entries were in the books
	 * gets the new ones posted in their place (lanca).
	 */
	static MultiKeyMap refazLancamentosContabeis(Ea01BO bo, Ea01 ea01, int tipo) throws Exception {
		boolean lancados = ea01.getEa03s().stream().anyMatch(e -> e.getEb04() != null);
		bo.excluirLctosContabeis(ea01, true, tipo);
		MultiKeyMap l = bo.contabilizar(ea01, tipo);
		for (Object k : l.keySet()) {
			sam.vo.srf.Ea03 e = new sam.vo.srf.Ea03();
			e.setEa03lct(l.getValorInteger(k, "lct"));
			e.setEa03valor(l.getValorDecimal(k, "valor"));
			e.setEa03hist(l.getValorString(k, "hist"));
			e.setEa03origem(l.getValorInteger(k, "origem"));
			Long deb = l.getValorLong(k, "ctadeb"), cred = l.getValorLong(k, "ctacred");
			e.setAb21ByEa03ctadeb(deb == null ? null : RootDAO.factory.getAb21DAO().get(deb));
			e.setAb21ByEa03ctacred(cred == null ? null : RootDAO.factory.getAb21DAO().get(cred));
			e.setEa03ctacc(l.getValorInteger(k, "ctacc"));
			e.setEa03ci(l.getValorInteger(k, "ci"));
			e.setEa03slf(l.getValorInteger(k, "slf"));
			ea01.addToEa03s(e);
		}
		if (lancados && pendente(ea01.getEa01sgc(), INTEGRADO)) lanca(ea01);
		return l;
	}

	private final sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();

	/** An order's stock on-line: its items' quantities (CAS CAMPOQTDESCE) reserved under it, as SRF1501BO reserves a lot's orders. */
	private void reserva(Ea01 ped) throws Exception {
		Decimal campoQt = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		java.util.Map<Ea011, Decimal> qts = new java.util.LinkedHashMap<Ea011, Decimal>();
		for (Ea011 i : ped.getEa011s()) qts.put(i, campoQt == null ? null : i.getValor(campoQt.intValue()));
		ProcessoMultitec.factory.getSRF1501BO().transferirReserva(ped, qts, ped, ped.getEa01dtes() == null ? ped.getEa01dtemis() : ped.getEa01dtes(), true);
	}

	/**
	 * The document's items as stock postings of its "Baixa" movement code (quantity from CAS CAMPOQTDESCE, cost from CAMPODOCTOTAL); what its items serve of
	 * an order whose stock is reserved (Ea018, the order's ea01sce 1) first comes back out of the order's reservation (SRF1501BO.transferirReserva) under the document.
	 */
	private void estoque(Ea01 ea01, Bc10 movimento) throws Exception {
		Ab59 mov = ea01.getAb18() == null ? null : ea01.getAb18().getAb59ByAb18codmovb();
		if (mov == null) throw new sam.kernel.exceptions.ValidacaoException("O PCD do documento " + ea01.getEa01num() + " não tem o código de movimento de baixa do estoque.");
		Date data = ea01.getEa01dtes() == null ? ea01.getEa01dtemis() : ea01.getEa01dtes();
		Decimal cq = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		java.util.Map<Ea01, java.util.Map<Ea011, Decimal>> reservados = new java.util.LinkedHashMap<>();
		for (sam.vo.srf.Ea018 l : ea01.getEa018s()) {
			Ea01 ped = l.getEa01ByEa018doca();
			if (cq == null || ped == null || !Ea01BO.isPedido(ped) || !Integer.valueOf(INTEGRADO).equals(ped.getEa01sce()) || l.getEa011ByEa018seq() == null) continue;
			reservados.computeIfAbsent(ped, k -> new java.util.LinkedHashMap<>()).put(l.getEa011ByEa018seqa(), l.getEa011ByEa018seq().getValor(cq.intValue()));
		}
		for (java.util.Map.Entry<Ea01, java.util.Map<Ea011, Decimal>> r : reservados.entrySet())
			ProcessoMultitec.factory.getSRF1501BO().transferirReserva(r.getKey(), r.getValue(), ea01, data, false);
		List<Bc02> l = new ArrayList<>();
		for (Ea011 i : ea01.getEa011s()) {
			Bc02 b = new Bc02();
			b.setAb50ByBc02item(i.getAb50());
			b.setAb59(mov);
			b.setBc02mov(mov.getAb59mov());
			b.setBc02descrmov(mov.getAb59descr());
			b.setAb54(i.getAb54());
			b.setAb19(i.getAb19ByEa011local());
			b.setBc02lote(i.getEa011lote());
			b.setBc02serie(i.getEa011serie());
			b.setAb15ByBc02tipo(ea01.getAb15ByEa01tipo());
			b.setBc02num(ea01.getEa01num());
			b.setAb80ByBc02ent(ea01.getAb80ByEa01ent());
			b.setBc02dtemis(ea01.getEa01dtemis());
			b.setBc02data(movimento == null ? data : movimento.getBc10data());
			for (int v = 0; v < 130; v++) b.setValor(v, i.getValor(v));
			l.add(b);
		}
		if (movimento == null) {
			Bc02BO bc02bo = ProcessoMultitec.factory.getBc02BO();
			bc02bo.gravarLancamentosEstoque(l, bc02bo.confirmarDataLancamento(data));
			return;
		}
		Decimal campoQt = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		Object max = sql.valorDe("SELECT max(bc101lct) FROM Bc101 WHERE bc101movim = :id", "id", movimento.getBc10id());
		int lct = max == null ? 0 : ((Number) max).intValue();
		for (Bc02 b : l) {
			Bc101 m = new Bc101();
			m.setBc10(movimento);
			m.setBc101lct(++lct);
			m.setAb50(b.getAb50ByBc02item());
			m.setBc101qt(b.getBc02qt() != null || campoQt == null ? b.getBc02qt() : b.getValor(campoQt.intValue()));
			m.setAb59ByBc101codmov1(mov);
			m.setAb19ByBc101local1(b.getAb19());
			m.setAb54ByBc101stat1(b.getAb54());
			m.setBc101lote1(b.getBc02lote());
			m.setBc101serie1(b.getBc02serie());
			m.setAb15ByBc101tipo(b.getAb15ByBc02tipo());
			m.setBc101num(b.getBc02num());
			m.setAb80ByBc101ent(b.getAb80ByBc02ent());
			m.setBc101dtemis(b.getBc02dtemis());
			sql.saveOrUpdate(m);
		}
	}

	/**
	 * The document's financial documents, one per instalment (documentosFinanceiros): an order's are made again each time (its former ones, not settled,
	 * deleted) for what it still has to serve (Ea01BO.aAtender).
	 */
	private List<Long> financeiro(Ea01 ea01, Ea01BO bo) {
		boolean pedido = Ea01BO.isPedido(ea01);
		if (pedido) bo.excluirDocumentosFinanceiros(ea01);
		return documentosFinanceiros(ea01, ea01.getEa013s(), pedido ? bo.aAtender(ea01) : java.math.BigDecimal.ONE, "SRF2502");
	}

	/**
	 * One financial document (Da02BO.gravaDocumentoFinanceiro) per instalment given of the document, of its value times fator, tied to it (ea013.da02; saved
	 * with the document): receivable for an exit or a sales order, payable for an entry or a purchase order, of the instalment's entity and type (else the
	 * document's), with the document's number, series and representatives, the instalment's parcel, due dates, value and charges, the launch code
	 * (ab18codlctscf), bearer (ab18port) and operation (ab18operacao) of its calculation parameter, created by origem (the task). An order's are forecasts when
	 * its parameter generates them (Ea01BO.geraPrevisao) or the instalment's document is created at the invoicing (ea013docfinanc 1, "No faturamento"), and
	 * an order's instalment left without value makes none; the others are real. Each carries the document's cost centres and their natures (Ea015, Ea0151) as
	 * its own (Da021, Da0211), in proportion to its value. Returns the documents' ids (SRF2502's finance, SPV0203BO's closing of a sale).
	 */
	public static List<Long> documentosFinanceiros(Ea01 ea01, java.util.Collection<Ea013> parcelas, java.math.BigDecimal fator, String origem) {
		List<Long> ids = new ArrayList<>();
		sam.business.scf.Da02BO da02bo = ProcessoMultitec.factory.getDa02BO();
		boolean pedido = Ea01BO.isPedido(ea01);
		for (Ea013 p : parcelas) {
			p.setDa02(null);
			java.math.BigDecimal valor = p.getEa013valor() == null ? null : p.getEa013valor().multiply(fator).setScale(2, java.math.RoundingMode.HALF_UP);
			if (pedido && (valor == null || valor.signum() <= 0)) continue;
			Da02 d = new Da02();
			d.setAa65(ea01.getAa65());
			d.setAb80ByDa02ent(p.getAb80() == null ? ea01.getAb80ByEa01ent() : p.getAb80());
			d.setAb15(p.getAb15() == null ? ea01.getAb15ByEa01tipo() : p.getAb15());
			d.setDa02num(ea01.getEa01num());
			d.setDa02serie(ea01.getEa01serie());
			d.setDa02parcela(p.getEa013nomeparc() == null ? String.valueOf(p.getEa013parcela()) : p.getEa013nomeparc());
			d.setDa02rp(Integer.valueOf(1).equals(ea01.getEa01oper()) || Integer.valueOf(3).equals(ea01.getEa01oper()) ? 0 : 1);
			if (pedido) d.setDa02prev(Ea01BO.geraPrevisao(ea01) || Integer.valueOf(1).equals(p.getEa013docfinanc()) ? 1 : 0);
			d.setDa02dtemis(ea01.getEa01dtemis());
			d.setDa02dtvcton(p.getEa013dtvcton());
			d.setDa02dtvctor(p.getEa013dtvctor());
			d.setDa02dtlimdesc(p.getEa013dtlimdesc());
			d.setDa02valor(valor == null ? null : new Decimal(valor));
			d.setDa02desconto(p.getEa013desconto());
			d.setDa02juros(p.getEa013juros());
			d.setDa02multa(p.getEa013multa());
			d.setDa02encargos(p.getEa013encargos());
			d.setDa02obs(p.getEa013obs());
			d.setDa02criaorigem(origem);
			d.setAb49(ea01.getAb18() == null ? null : ea01.getAb18().getAb49ByAb18codlctscf());
			d.setAb02(ea01.getAb18() == null ? null : ea01.getAb18().getAb02());
			d.setAb19(ea01.getAb18() == null ? null : ea01.getAb18().getAb19ByAb18operacao());
			d.setAb45(ea01.getAb45());
			d.setDa40(ea01.getDa40());
			d.setAb80ByDa02rep0(ea01.getAb80ByEa01rep0());
			d.setAb80ByDa02rep1(ea01.getAb80ByEa01rep1());
			d.setAb80ByDa02rep2(ea01.getAb80ByEa01rep2());
			d.setAb80ByDa02rep3(ea01.getAb80ByEa01rep3());
			d.setAb80ByDa02rep4(ea01.getAb80ByEa01rep4());
			d.setDa02txcomis0(ea01.getEa01txcomis0());
			d.setDa02txcomis1(ea01.getEa01txcomis1());
			d.setDa02txcomis2(ea01.getEa01txcomis2());
			d.setDa02txcomis3(ea01.getEa01txcomis3());
			d.setDa02txcomis4(ea01.getEa01txcomis4());
			// the document's cost centres (Ea015) and their natures in the instalment's proportion, as SCF0102 keeps them (Da021, Da0211)
			List<sam.vo.srf.Ea015> ccs = new ArrayList<>(ea01.getEa015s());
			java.math.BigDecimal[] vCc = partes(valor, ccs.stream().map(sam.vo.srf.Ea015::getEa015valor).toArray(java.math.BigDecimal[]::new));
			for (int c = 0; c < vCc.length; c++) {
				sam.vo.scf.Da021 dCc = new sam.vo.scf.Da021();
				dCc.comporEntidade(d, ccs.get(c).getAb20(), new Decimal(vCc[c]));
				List<sam.vo.srf.Ea0151> nats = new ArrayList<>(ccs.get(c).getEa0151s());
				java.math.BigDecimal[] vNat = partes(vCc[c], nats.stream().map(sam.vo.srf.Ea0151::getEa0151valor).toArray(java.math.BigDecimal[]::new));
				for (int n = 0; n < vNat.length; n++) new sam.vo.scf.Da0211().comporEntidade(dCc, nats.get(n).getAb40(), new Decimal(vNat[n]));
			}
			da02bo.gravaDocumentoFinanceiro(d);
			p.setDa02(d);
			ids.add(d.getDa02id());
		}
		return ids;
	}

	/** The value split by the weights (null as 0) in their proportion, to the cent, the last share taking the remainder; no share when the value is null or the weights sum to 0. */
	public static java.math.BigDecimal[] partes(java.math.BigDecimal valor, java.math.BigDecimal[] pesos) {
		java.math.BigDecimal total = java.math.BigDecimal.ZERO;
		for (java.math.BigDecimal p : pesos) if (p != null) total = total.add(p);
		if (valor == null || total.signum() == 0) return new java.math.BigDecimal[0];
		java.math.BigDecimal[] partes = new java.math.BigDecimal[pesos.length];
		java.math.BigDecimal resto = valor;
		for (int i = 0; i < pesos.length; i++) {
			partes[i] = i == pesos.length - 1 ? resto : valor.multiply(pesos[i] == null ? java.math.BigDecimal.ZERO : pesos[i]).divide(total, 2, java.math.RoundingMode.HALF_UP);
			resto = resto.subtract(partes[i]);
		}
		return partes;
	}

	/**
	 * The document's income-tax launches (Ed10, as SGT6001 keeps them): one per retention code (ab801cr) of the entity's IR launches
	 * (Ab801), of the document's type, number, issue and entry/exit dates, with a line (Ed101) per launch code (ab801cl) valued by the
	 * document's value field the launch names (ab801campovlr); launches without a value are left out. The origin is the task's name.
	 */
	static void impostoRenda(Ea01 ea01, String origem) {
		if (ea01.getAb80ByEa01ent() == null) return;
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		java.util.Map<Long, sam.vo.sgt.Ed10> porCr = new java.util.LinkedHashMap<>();
		for (sam.vo.cgs.Ab801 l : sql.listar(sam.vo.cgs.Ab801.class, "WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab80.class, sam.vo.cgs.Ab801.class)
				+ " = :ent AND ab801cr IS NOT NULL ORDER BY ab801id", "ent", ea01.getAb80ByEa01ent().getAb80id())) {
			java.math.BigDecimal v = l.getAb801campovlr() == null ? null : ea01.getValor(l.getAb801campovlr());
			if (v == null || v.signum() == 0) continue;
			sam.vo.sgt.Ed10 ed10 = porCr.get(l.getAb19ByAb801cr().getAb19id());
			if (ed10 == null) {
				ed10 = new sam.vo.sgt.Ed10();
				ed10.setAa65(ea01.getAa65());
				ed10.setAb19(l.getAb19ByAb801cr());
				ed10.setAb80(ea01.getAb80ByEa01ent());
				ed10.setAb15(ea01.getAb15ByEa01tipo());
				ed10.setEd10num(ea01.getEa01num());
				ed10.setEd10emis(ea01.getEa01dtemis());
				ed10.setEd10data(ea01.getEa01dtes() == null ? ea01.getEa01dtemis() : ea01.getEa01dtes());
				ed10.setEd10origem(origem);
				porCr.put(l.getAb19ByAb801cr().getAb19id(), ed10);
			}
			sam.vo.sgt.Ed101 linha = new sam.vo.sgt.Ed101();
			linha.setAb19(l.getAb19ByAb801cl());
			linha.setEd101valor(new Decimal(v));
			ed10.addToEd101s(linha);
		}
		for (sam.vo.sgt.Ed10 ed10 : porCr.values()) sql.saveOrUpdate(ed10);
	}

	/** An accounting entry of the document (key k of l) with its accounts goes into the batch, whose value it adds to. */
	private void loteia(Eb07 lote, Ea01 ea01, MultiKeyMap l, Object k) throws Exception {
		Long deb = l.getValorLong(k, "ctadeb"), cred = l.getValorLong(k, "ctacred");
		if (deb == null && cred == null) return;
		Eb071 n = new Eb071();
		n.setEb07(lote);
		n.setEb071data(ea01.getEa01dtemis());
		n.setAb21ByEb071ctadeb(deb == null ? null : RootDAO.factory.getAb21DAO().get(deb));
		n.setAb21ByEb071ctacred(cred == null ? null : RootDAO.factory.getAb21DAO().get(cred));
		n.setEb071valor(l.getValorDecimal(k, "valor"));
		n.setEb071historico(l.getValorString(k, "hist"));
		n.setEb071ctacc(0);
		// the value first, so the entry's save sets the batch's "correct" flag against it
		lote.setEb07valor((lote.getEb07valor() == null ? new Decimal(0) : lote.getEb07valor()).sum(n.getEb071valor()));
		ProcessoMultitec.factory.getEb07BO().gravarLancamentoContabil(n, false, false);
		sam.business.sgc.Lotes.gravaValor(lote);
	}

	/**
	 * The document's accounting entries (Ea03) with accounts not yet in the books, of a document that is not an order, each posted on its issue date as an entry of the books
	 * (Eb04, with the document's entity, number, series and date) through Eb04BO.gravarLancamento (SGC0501's: its accounts' balances, refused on a blocked or closed date),
	 * and tied to it (ea03.eb04), so SRF0101's "Excluir Lctos SGC" takes it out again.
	 */
	private static void lanca(Ea01 ea01) throws Exception {
		if (Ea01BO.isPedido(ea01)) return;
		for (sam.vo.srf.Ea03 e : ea01.getEa03s()) {
			if (e.getEb04() != null || e.getAb21ByEa03ctadeb() == null && e.getAb21ByEa03ctacred() == null) continue;
			sam.vo.sgc.Eb04 eb04 = new sam.vo.sgc.Eb04();
			eb04.comporEntidade((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(sam.vo.sgc.Eb04.class), null, ea01.getEa01dtemis(), e.getAb21ByEa03ctadeb(), e.getAb21ByEa03ctacred(),
					e.getEa03ctacc(), e.getEa03valor(), e.getEa03hist(), e.getEa03ci(), 0, 0, ea01.getAb80ByEa01ent(), null, ea01.getEa01num(), ea01.getEa01serie(),
					ea01.getEa01dtemis(), null, null, 0, null, null, 0);
			ProcessoMultitec.factory.getEb04BO().gravarLancamento(eb04, false, null);
			e.setEb04(eb04);
		}
	}

	private static boolean pendente(Integer estado, int pedido) {
		return estado != null && estado == pedido;
	}
}
