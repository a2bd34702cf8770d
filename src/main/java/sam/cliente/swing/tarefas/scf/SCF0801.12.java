package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.dao.cas.Aa33DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da11;

public class SCF0801 extends TelaProcesso {

	// VARIÁVEIS E ATRIBUTOS DE COMPONENTES
	private TextFieldNavegacao nvgAb15CtaI;
	private TextFieldData txtInadVctoI;
	private TextFieldData txtInadVctoF;
	private RadioButton rdoInadVctoReal;
	private ButtonList btlAb15Inad;
	private ButtonList btlAb02Inad;
	private ButtonList btlAb19Inad;
	private Spread sprInadRec;
	private Spread sprInadPag;
	private TextFieldInteger txtInadDiasRec;
	private TextFieldDecimal txtInadReceberValor;
	private TextFieldDecimal txtInadReceberJuros;
	private TextFieldDecimal txtInadReceberMulta;
	private TextFieldDecimal txtInadReceberEncar;
	private TextFieldDecimal txtInadReceberTotal;
	private TextFieldDecimal txtInadPagarTotal;
	private TextFieldDecimal txtInadPagarEncar;
	private TextFieldDecimal txtInadPagarMulta;
	private TextFieldDecimal txtInadPagarJuros;
	private TextFieldDecimal txtInadPagarValor;
	private TextFieldInteger txtInadDiasPag;
	private TextFieldDecimal txtRectoInad;
	private TextFieldDecimal txtPercInadRec;
	private TextFieldDecimal txtPagtoInad;
	private TextFieldDecimal txtPercInadPag;
	private TextFieldString txtCM;
	private Spread sprTesouraria;
	private TextFieldInteger txtNumero;
	private TextFieldString txtBanco;
	private TextFieldString txtConta;
	
	// DAOs
	private Da02DAO da02Dao;
	private Da11DAO da11Dao;
	private Da112DAO da112Dao;
	private Aa33DAO aa33Dao;

	// OUTROS OBJETOS
	private ControleDeNavegacao controleAb80;
	private Calendar data;

	private void btnInadMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnInadMostrarActionPerformed
		try {
			sprInadRec.apagarSpread();
			sprInadPag.apagarSpread();

			Decimal valorRec = new Decimal(0);
			Decimal totalRec = new Decimal(0);
			Decimal jurosRec = new Decimal(0);
			Decimal multaRec = new Decimal(0);
			Decimal encarRec = new Decimal(0);
			Decimal diasPonderadosRec = new Decimal(0);

			// Recebíveis - Vencidos
			ListResultSet listRec = da02Dao.findDocumentosVencidos(/* rec: */true, btlAb02Inad.getWhereInicialFinal(),
					btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(),
					txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());

			if (listRec != null && listRec.size() > 0) {
				for (int i = 0; i < listRec.size(); i++) {
					sprInadRec.addRow();
					sprInadRec.setValueAt(
							listRec.getString(i, "ab80codigo") + "-" + listRec.getString(i, "aa80na"), i, "Entidade");
					sprInadRec.setValueAt(
							listRec.getString(i, "ab15codigo") + "-" + listRec.getString(i, "ab15nome"), i, "Documento");
					sprInadRec.setValueAt(listRec.getInteger(i, "da02num"), i, "Número");
					sprInadRec.setValueAt(listRec.getString(i, "da02parcela"), i, "Parcela");
					sprInadRec.setValueAt(listRec.getString(i, "da02serie"), i, "Série");
					sprInadRec.setValueAt(listRec.getDate(i, "da02dtvcton"), i, "Vcto Nominal");

					Long diasAtraso = MetodosDiversos.dateDif(listRec.getDate(i, "da02dtvcton"), data.getTime(),
							MetodosDiversos.TipoData.DIAS);

					sprInadRec.setValueAt(diasAtraso, i, "Dias");
					sprInadRec.setValueAt(listRec.getDecimal(i, "da02valor"), i, "Valor");
					sprInadRec.setValueAt(listRec.getDecimal(i, "da02encargos"), i, "Encargos");

					Decimal jurosLinha = new Decimal(0);
					if (diasAtraso > 0)
						jurosLinha = listRec.getDecimal(i, "da02juros").multiply(diasAtraso.longValue());
					sprInadRec.setValueAt(jurosLinha, i, "Juros");

					Decimal multaLinha = new Decimal(0);
					if (diasAtraso > 0)
						multaLinha = listRec.getDecimal(i, "da02multa");
					sprInadRec.setValueAt(multaLinha, i, "Multa");
					sprInadRec.setValueAt(
							listRec.getString(i, "ab02codigo") + "-" + listRec.getString(i, "ab02nome"), i, "Portador");
					sprInadRec.setValueAt(
							listRec.getString(i, "ab19codigo") + "-" + listRec.getString(i, "ab19descr"), i, "Operação");
					sprInadRec.setValueAt(listRec.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");

					sprInadRec.setValueAt(listRec.getDate(i, "da02spcdata"), i, "Envio");
					sprInadRec.setValueAt(listRec.getString(i, "da02spcnome"), i, "Instituição");

					valorRec = valorRec.sum(listRec.getDecimal(i, "da02valor"));
					encarRec = encarRec.sum(listRec.getDecimal(i, "da02encargos"));
					multaRec = multaRec.sum(multaLinha);
					jurosRec = jurosRec.sum(jurosLinha);
					diasPonderadosRec = diasPonderadosRec
							.sum(listRec.getDecimal(i, "da02valor").multiply(diasAtraso.longValue()));
				}
				totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encarRec);
			}

			txtInadReceberValor.setValor(valorRec);
			txtInadReceberJuros.setValor(jurosRec);
			txtInadReceberMulta.setValor(multaRec);
			txtInadReceberEncar.setValor(encarRec);
			txtInadReceberTotal.setValor(totalRec);

			if (valorRec.compareTo(0.0) != 0)
				txtInadDiasRec.setValor(diasPonderadosRec.divide(valorRec, Scale.ROUND_0));
			else
				txtInadDiasRec.setValor(new Decimal(0));

			Decimal totalDoctosRec = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(/* rec: */true,
					btlAb02Inad.getWhereInicialFinal(), btlAb19Inad.getWhereInicialFinal(),
					btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(),
					rdoInadVctoReal.isSelected());
			txtRectoInad.setValor(totalDoctosRec);
			Decimal percInadRec = new Decimal(0);
			if (totalDoctosRec.compareTo(0.0) != 0)
				percInadRec = valorRec.multiply(100.0).divide(totalDoctosRec, Scale.ROUND_6);
			txtPercInadRec.setValor(percInadRec.round(2));

			Decimal valorPag = new Decimal(0);
			Decimal totalPag = new Decimal(0);
			Decimal jurosPag = new Decimal(0);
			Decimal multaPag = new Decimal(0);
			Decimal encarPag = new Decimal(0);
			Decimal diasPonderadosPag = new Decimal(0);

			// Pagáveis - Vencidos
			ListResultSet listPag = da02Dao.findDocumentosVencidos(/* rec: */false, btlAb02Inad.getWhereInicialFinal(),
					btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(),
					txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());

			if (listPag != null && listPag.size() > 0) {
				for (int i = 0; i < listPag.size(); i++) {
					sprInadPag.addRow();
					sprInadPag.setValueAt(
							listPag.getString(i, "ab80codigo") + "-" + listPag.getString(i, "aa80na"), i, "Entidade");
					sprInadPag.setValueAt(
							listPag.getString(i, "ab15codigo") + "-" + listPag.getString(i, "ab15nome"), i, "Documento");
					sprInadPag.setValueAt(listPag.getInteger(i, "da02num"), i, "Número");
					sprInadPag.setValueAt(listPag.getString(i, "da02parcela"), i, "Parcela");
					sprInadPag.setValueAt(listPag.getString(i, "da02serie"), i, "Série");
					sprInadPag.setValueAt(listPag.getDate(i, "da02dtvcton"), i, "Vcto Nominal");

					Long diasAtraso = MetodosDiversos.dateDif(listPag.getDate(i, "da02dtvcton"), data.getTime(),
							MetodosDiversos.TipoData.DIAS);

					sprInadPag.setValueAt(diasAtraso, i, "Dias");
					sprInadPag.setValueAt(listPag.getDecimal(i, "da02valor"), i, "Valor");
					sprInadPag.setValueAt(listPag.getDecimal(i, "da02encargos"), i, "Encargos");

					Decimal jurosLinhaPag = new Decimal(0);
					if (diasAtraso > 0)
						jurosLinhaPag = listPag.getDecimal(i, "da02juros").multiply(diasAtraso.longValue());
					sprInadPag.setValueAt(jurosLinhaPag, i, "Juros");

					Decimal multaLinhaPag = new Decimal(0);
					if (diasAtraso > 0)
						multaLinhaPag = listPag.getDecimal(i, "da02multa");
					sprInadPag.setValueAt(multaLinhaPag, i, "Multa");
					sprInadPag.setValueAt(
							listPag.getString(i, "ab02codigo") + "-" + listPag.getString(i, "ab02nome"), i, "Portador");
					sprInadPag.setValueAt(
							listPag.getString(i, "ab19codigo") + "-" + listPag.getString(i, "ab19descr"), i, "Operação");
					sprInadPag.setValueAt(listPag.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");

					sprInadPag.setValueAt(listPag.getDate(i, "da02spcdata"), i, "Envio");
					sprInadPag.setValueAt(listPag.getString(i, "da02spcnome"), i, "Instituição");

					valorPag = valorPag.sum(listPag.getDecimal(i, "da02valor"));
					encarPag = encarPag.sum(listPag.getDecimal(i, "da02encargos"));
					multaPag = multaPag.sum(multaLinhaPag);
					jurosPag = jurosPag.sum(jurosLinhaPag);
					diasPonderadosPag = diasPonderadosPag
							.sum(listPag.getDecimal(i, "da02valor").multiply(diasAtraso.longValue()));
				}
				totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encarPag);
			}

			txtInadPagarValor.setValor(valorPag);
			txtInadPagarJuros.setValor(jurosPag);
			txtInadPagarMulta.setValor(multaPag);
			txtInadPagarEncar.setValor(encarPag);
			txtInadPagarTotal.setValor(totalPag);

			if (valorPag.compareTo(0.0) != 0)
				txtInadDiasPag.setValor(diasPonderadosPag.divide(valorPag, Scale.ROUND_0));
			else
				txtInadDiasPag.setValor(new Decimal(0));

			Decimal totalDoctosPag = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(/* rec: */false,
					btlAb02Inad.getWhereInicialFinal(), btlAb19Inad.getWhereInicialFinal(),
					btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(), txtInadVctoF.getValorDate(),
					rdoInadVctoReal.isSelected());
			txtPagtoInad.setValor(totalDoctosPag);
			Decimal percPag = new Decimal(0);
			if (totalDoctosPag.compareTo(0.0) != 0)
				percPag = valorPag.multiply(100.0).divide(totalDoctosPag, Scale.ROUND_6);
			txtPercInadPag.setValor(percPag.round(2));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos - Inadimplência.");
		}
	}//GEN-LAST:event_btnInadMostrarActionPerformed

	private void btnChequeMostrarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnChequeMostrarActionPerformed
		try {
			sprTesouraria.apagarSpread();
			ListResultSet cheques;

			if (txtCM.getValorString() != null && txtCM.getValorString().length() == 30)
				cheques = da112Dao.findChequesByCM(txtCM.getValorString(), true, false);
			else
				cheques = da112Dao.findChequesByNumBcoCta(txtNumero.getValorInteger(), txtBanco.getValorString(),
						txtConta.getValorString(), true, false);

			if (cheques != null && cheques.size() > 0) {
				for (int i = 0; i < cheques.size(); i++) {
					sprTesouraria.addRow();
					sprTesouraria.setValueAt(cheques.getDate(i, "da11data"), i, "Lcto");

					sprTesouraria.setValueAt(cheques.getString(i, "ab15codigo") + "-" + cheques.getString(i, "ab15nome"),
							i, "Documento");
					sprTesouraria.setValueAt(cheques.getDate(i, "da112dtemis"), i, "Emissão");
					sprTesouraria.setValueAt(cheques.getDate(i, "da112dtvcto"), i, "Vencimento");
					sprTesouraria.setValueAt(cheques.getString(i, "da112numbco"), i, "Banco");
					sprTesouraria.setValueAt(cheques.getString(i, "da112agebco"), i, "Agência");
					sprTesouraria.setValueAt(cheques.getString(i, "da112ctabco"), i, "Conta");
					sprTesouraria.setValueAt(cheques.getInteger(i, "da112num"), i, "Número");

					sprTesouraria.setValueAt(cheques.getInteger(i, "da12status"), i, "Status");

					if (cheques.getInteger(i, "da11dc").intValue() == 0) {
						sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Entrada");
					} else {
						sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Saída");
					}

					sprTesouraria.setValueAt(cheques.getString(i, "da11hist"), i, "Histórico");
					sprTesouraria.setValueAt(cheques.getString(i, "da10codigo") + "-" + cheques.getString(i, "da10nome"),
							i, "Conta Corrente");
					sprTesouraria.setValueAt(cheques.getString(i, "da112clibco"), i, "Cliente do Banco");
					sprTesouraria.setValueAt(cheques.getString(i, "ab15codDoc") == null ? null
							: cheques.getString(i, "ab15codDoc") + "-" + cheques.getString(i, "ab15nomeDoc"), i,
							"Documento (Doc)");
					sprTesouraria.setValueAt(cheques.getInteger(i, "da11num"), i, "Número (Doc)");
					sprTesouraria.setValueAt(cheques.getString(i, "da11serie"), i, "Série (Doc)");
					sprTesouraria.setValueAt(cheques.getString(i, "da11parcela"), i, "Parcela (Doc)");
					sprTesouraria.setValueAt(cheques.getString(i, "ab80codigo") == null ? null
							: cheques.getString(i, "ab80codigo") + "-" + cheques.getString(i, "aa80na"), i,
							"Entidade (Doc)");
					sprTesouraria.setValueAt(cheques.getDate(i, "da112dtconc"), i, "Data Conc.");
					sprTesouraria.setValueAt(cheques.getLong(i, "ab15id"), i, "idAb15");
					sprTesouraria.setValueAt(cheques.getLong(i, "da11ctac"), i, "idCtaC");
					sprTesouraria.setValueAt(cheques.getLong(i, "da11id"), i, "da11id");
				}
			} else {
				Mensagem.exibirMensagem("Nenhum cheque com os dados informados foi encontrado.",
						TipoMensagem.INFORMATION);
				txtCM.requestFocus();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir lançamentos do cheque.");
		}
	}//GEN-LAST:event_btnChequeMostrarActionPerformed

	private void sprTesourariaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_sprTesourariaMouseClicked
		if (evt.getClickCount() == 2) {
			try {
				Da11 da = da11Dao.findById(sprTesouraria.getValorLong(sprTesouraria.getSelectedRow(), "da11id"));
				if (da != null) {
					new SCF0104(this, da).setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0104.");
			}
		}
	}//GEN-LAST:event_sprTesourariaMouseClicked

	private void nvgAa80naFocusLost(FocusEvent evt) {//GEN-FIRST:event_nvgAa80naFocusLost
		if (controleAb80.getObjeto() == null) {
			nvgAb15CtaI.requestFocus();
		}
	}//GEN-LAST:event_nvgAa80naFocusLost

	private void btnEntidadeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEntidadeActionPerformed
		try {
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.cas.CAS0601",
					VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa CAS0601.");
				return;
			}

			Ab80 objeto = (Ab80) controleAb80.getObjeto();
			if (objeto == null) {
				return;
			}

			new CAS0601(this, objeto.getAa80()).setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir cadastro de entidade.");
		}
	}//GEN-LAST:event_btnEntidadeActionPerformed

}
