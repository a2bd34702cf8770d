package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.List;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.scf.Da40DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.scf.Da11;
import sam.vo.scf.Da40;

public class SCF0801  extends TelaProcesso {

	private Spread sprAdiantamentos;
	private Spread sprAdiantRealizados;
	private Spread sprAmortSRF;
	private Spread sprAmortSCF;

	private ControleDeNavegacao controleDa11ctac;
	private ControleDeNavegacao controleEa01tipoSRF;
	private ControleDeNavegacao controleEa01tipoSCF;

	private Da02DAO da02Dao;
	private Da11DAO da11Dao;
	private Ea01DAO ea01Dao;
	private Ea018DAO ea018Dao;
	private Da40DAO da40Dao;

	private Decimal campoAmortAdiant;

	@SuppressWarnings("unchecked")
	private void sprAdiantamentosMouseClicked(MouseEvent evt) {
		try {
			sprAdiantRealizados.apagarSpread();
			Long idAdiantamento = (Long) sprAdiantamentos.getValueAt(
					sprAdiantamentos.getSelectedRow() == -1 ? 0 : sprAdiantamentos.getSelectedRow(), "da40id");
			int linha = 0;
			Decimal saldo = new Decimal(0);
			Da11 lancto;	
			List<Da11> lctos = da11Dao.findLctosByAdiantamento(idAdiantamento);
			if (lctos != null && lctos.size() > 0) {
				for (int i = 0; i < lctos.size(); i++) {
					lancto = (Da11)lctos.get(i);
					sprAdiantRealizados.addRow();
					sprAdiantRealizados.setValueAt(lancto.getDa11data(), linha, "Data");
					sprAdiantRealizados.setValueAt(lancto.getDa11valor(), linha, "Valor");
					if (lancto.getDa40().getDa40tipo() == 0) {
						saldo = lancto.getDa11dc() == 0 ? saldo.sum(lancto.getDa11valor()) : saldo.subtract(lancto.getDa11valor());
					} else {
						saldo = lancto.getDa11dc() == 0 ? saldo.subtract(lancto.getDa11valor()) : saldo.sum( lancto.getDa11valor());
					}
					sprAdiantRealizados.setValueAt(saldo, linha, "Saldo");
					sprAdiantRealizados.setValueAt(lancto.getDa11dc() == 0 ? "D" : "C", linha, "D/C");
					controleDa11ctac.setObjetoIdSpread(lancto.getDa10() == null ? null : lancto.getDa10().getDa10id(), linha);
					sprAdiantRealizados.setValueAt(lancto.getDa10() == null ? null : lancto.getDa10().getDa10nome(), linha, "Nome");
					sprAdiantRealizados.setValueAt(lancto.getDa11hist(), linha, "Histórico");
					linha = linha + 1;
				}
			}
			sprAmortSRF.apagarSpread();
			linha = 0;
			Da40 adiantamento = da40Dao.get(idAdiantamento);
			Decimal valorDoc;
			ListResultSet lrs = ea01Dao.findDocumentosByAdiantamento(adiantamento.getDa40id(), 
					adiantamento.getDa40tipo() == 0, campoAmortAdiant.intValue());
			for (int i = 0; i < lrs.size(); i++) {
				valorDoc = lrs.getDecimal(i, "ea01vlr" + campoAmortAdiant.intValue());
				Integer oper = lrs.getInteger(i, "ea01oper");
				if (oper.equals(2) || oper.equals(3)) {
					valorDoc = valorDoc.subtract(ea018Dao.findSomaAtendimentosByDoc(lrs.getLong(i, "ea01id"), campoAmortAdiant.intValue()));
				}
				sprAmortSRF.addRow();
				sprAmortSRF.setValueAt(lrs.getDate(i, "ea01dtemis"), linha, "Emissão");
				sprAmortSRF.setValueAt(lrs.getDate(i, "ea01dtes"), linha, "Ent/Sai");
				sprAmortSRF.setValueAt(valorDoc, linha, "Valor");		
				if (adiantamento.getDa40tipo() == 0) {
					saldo = (oper.equals(1) || oper.equals(3)) ? saldo.subtract(valorDoc) : saldo.sum(valorDoc);
				} else {
					saldo = (oper.equals(1) || oper.equals(3)) ? saldo.sum(valorDoc) : saldo.subtract(valorDoc);
				}
				sprAmortSRF.setValueAt(saldo, linha, "Saldo");
				sprAmortSRF.setValueAt(oper, linha, "Oper");
				sprAmortSRF.setValueAt(lrs.getInteger(i, "ea01tipooper"), linha, "Tipo Oper");			
				controleEa01tipoSRF.setObjetoIdSpread(lrs.getLong(i, "ea01tipo"), linha);
				sprAmortSRF.setValueAt(lrs.getInteger(i, "ea01num"), linha, "Número");
				sprAmortSRF.setValueAt(lrs.getLong(i, "ea01id"), linha, "Ea01id");
				if (adiantamento.getDa40tipo() == 0 && (oper.equals(0) || oper.equals(2))) {
					sprAmortSRF.setRowColor(linha, null, Color.RED);
				}
				if (adiantamento.getDa40tipo() == 1 && (oper.equals(1) || oper.equals(3))) {
					sprAmortSRF.setRowColor(linha, null, Color.RED);
				}
				linha++;
			}
			sprAmortSCF.apagarSpread();
			linha = 0;
			lrs = da02Dao.findDocumentosByAdiantamento(adiantamento.getDa40id());
			for (int i = 0; i < lrs.size(); i++) {
				sprAmortSCF.addRow();
				sprAmortSCF.setValueAt(lrs.getDate(i, "da02dtemis"), linha, "Emissão");
				sprAmortSCF.setValueAt(lrs.getDate(i, "da02dtbaixa"), linha, "Baixa");
				sprAmortSCF.setValueAt(lrs.getDecimal(i, "valor"), linha, "Valor");
				saldo = saldo.subtract(lrs.getDecimal(i, "valor"));
				sprAmortSCF.setValueAt(saldo, linha, "Saldo");
				controleEa01tipoSCF.setObjetoIdSpread(lrs.getInteger(i, "da02tipo"), linha);
				sprAmortSCF.setValueAt(lrs.getInteger(i, "da02num"), linha, "Número");
				sprAmortSCF.setValueAt(lrs.getString(i, "da02serie"), linha, "Série");
				sprAmortSCF.setValueAt(lrs.getString(i, "da02parcela"), linha, "Parcela");
				sprAmortSCF.setValueAt(lrs.getLong(i, "da02id"), linha, "Da02id");			
				linha++;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir adiantamentos realizados.");
		}
		
	}
}
