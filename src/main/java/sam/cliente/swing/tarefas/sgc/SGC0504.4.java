package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import sam.business.sgc.SGC0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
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
import sam.cliente.swing.tarefas.scf.SCF0102;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.sgc.Eb04;

public class SGC0504 extends TelaProcesso {

	private TextFieldData txtDataFinanc;
	private RadioButton rdoReceber;
	private TabbedPane tabFinanceiro;
	private Spread sprFinanc;
	private Spread sprDa02sFin;
	private Spread sprEb04sFin;
	private TextFieldDecimal txtFinSdoIniConc;
	private TextFieldDecimal txtSdoFinanceiro;
	private TextFieldDecimal txtSdoContabilFinanc;
	private TextFieldDecimal txtDifFinanc;
	private TextFieldNavegacao nvgDa10codigoIni;
	private ButtonList btlDa10;
	private TextFieldInteger txtSeqCtaCCor;
	private TextFieldData txtDataCCor;
	private Spread sprCtaCorrente;
	private Da02DAO da02Dao;
	private Da101DAO da101Dao;
	private Da11DAO da11Dao;
	private Eb02DAO eb02Dao;
	private Eb04DAO eb04Dao;
	private SGC0504BO sgc0504BO;
	private ControleDeNavegacao controleAb21Financ;
	private ControleDeNavegacao controleAb80Financ;
	private ControleDeNavegacao controleAb21CCor;

	private void btnConciliarFinancActionPerformed(ActionEvent evt) {
		if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					super.setMensagem("Conciliando lançamentos");
					Map<Long, Long> mapAb21ab80 = new HashMap<Long, Long>();
					for (int i = 0; i < sprFinanc.getRowCount(); i++) {
						if (super.isCancelado()) {
							throw new ThreadCanceladaException();
						}
						if (sprFinanc.getValorDecimal(i, "Diferença").equals(0.0) && (sprFinanc.getValorLong(i, "ab21id") != null || sprFinanc.getValorLong(i, "ab80id") != null)) {
							mapAb21ab80.put(sprFinanc.getValorLong(i, "ab21id"), sprFinanc.getValorLong(i, "ab80id"));
						}
					}
					sgc0504BO.conciliarLancamentoFinanc(true, txtDataFinanc.getValorDate(), mapAb21ab80);
					return true;
				}
			}.iniciaExecucao();
			Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
		}
	}

	private void tabFinanceiroStateChanged(ChangeEvent evt) {
		if (tabFinanceiro.getSelectedIndex() == 1) {
			this.exibirDetalhamentoFinanceiro(sprFinanc.getSelectedRow());
		}
	}
	
	private void exibirDetalhamentoFinanceiro(int row) {
		try {
			if (!(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					sprEb04sFin.apagarSpread();
					sprDa02sFin.apagarSpread();
					txtFinSdoIniConc.setValor(new Decimal(0));
					txtSdoFinanceiro.setValor(new Decimal(0));
					txtSdoContabilFinanc.setValor(new Decimal(0));
					txtDifFinanc.setValor(new Decimal(0));
					Long ab21id = null;
					Long ab80id = null;
					if (row != -1) {
						ab21id = sprFinanc.getValorLong(row, "ab21id");
						ab80id = sprFinanc.getValorLong(row, "ab80id");
					}
					controleAb80Financ.setObjetoIdTextFieldNavegacao(ab80id);
					controleAb21Financ.setObjetoIdTextFieldNavegacao(ab21id);
					if (ab80id == null || ab21id == null) {
						return false;
					}
					txtSdoFinanceiro.setValor(sprFinanc.getValorDecimal(row, "Saldo Financeiro"));
					txtSdoContabilFinanc.setValor(sprFinanc.getValorDecimal(row, "Saldo Contábil"));
					txtDifFinanc.setValor(sprFinanc.getValorDecimal(row, "Diferença"));
					// Lançamentos já conciliados somam no saldo inicial; os demais vão para a grade
					Decimal sldFinc = new Decimal(0);
					List<Eb04> lstEb04 = eb04Dao.findLctosByDataCtaEnt(txtDataFinanc.getValorDate(), ab21id, ab80id, 2);
					int linha = 0;
					for (Eb04 eb04 : lstEb04) {
						if (eb04.getAb21ByEb04ctadeb().getAb21id().equals(ab21id)) {
							if (eb04.getEb04concdeb() == 1) {
								sldFinc = sldFinc.sum(eb04.getEb04valor());
								continue;
							}
						} else {
							if (eb04.getEb04conccred() == 1) {
								sldFinc = sldFinc.subtract(eb04.getEb04valor());
								continue;
							}
						}
						sprEb04sFin.addRow();
						sprEb04sFin.setValueAt(eb04.getEb04data(), linha, "Data");
						sprEb04sFin.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo() + " - " + eb04.getAb21ByEb04ctadeb().getAb21nome(), linha, "Débito");
						sprEb04sFin.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo() + " - " + eb04.getAb21ByEb04ctacred().getAb21nome(), linha, "Crédito");
						sprEb04sFin.setValueAt(eb04.getEb04valor(), linha, "Valor");
						sprEb04sFin.setValueAt(eb04.getEb04docnome(), linha, "Documento");
						sprEb04sFin.setValueAt(eb04.getEb04docnum(), linha, "Nº Doc.");
						sprEb04sFin.setValueAt(eb04.getEb04docser(), linha, "Série");
						sprEb04sFin.setValueAt(eb04.getEb04docdata(), linha, "Data Doc.");
						sprEb04sFin.setValueAt(eb04.getEb04docemit(), linha, "Emitente");
						sprEb04sFin.setValueAt(eb04.getEb04lote(), linha, "Lote");
						sprEb04sFin.setValueAt(eb04.getEb04ci(), linha, "CI");
						sprEb04sFin.setValueAt(eb04.getEb04historico(), linha, "Histórico");
						sprEb04sFin.setValueAt(eb04, linha, "Instancia");
						linha++;
					}
					txtFinSdoIniConc.setValor(sldFinc);
					// Documentos a realizar até a data
					List<Da02> lstDa02 = da02Dao.findSomaDocARealizarByPeriodo(rdoReceber.isSelected(), ab80id, txtDataFinanc.getValorDate());
					linha = 0;
					for (Da02 da02 : lstDa02) {
						sprDa02sFin.addRow();
						sprDa02sFin.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02sFin.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02sFin.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02sFin.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02sFin.setValueAt(da02.getDa02dtlcto(), linha, "Lançamento");
						sprDa02sFin.setValueAt(da02.getDa02dtvcton(), linha, "Vcto Nominal");
						sprDa02sFin.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02sFin.setValueAt(da02, linha, "Instancia");
						linha++;
					}
					return true;
				}
			}.iniciaExecucao())) {
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
		}
	}

	private void sprEb04sFinMouseClicked(MouseEvent evt) {
		try {
			if (evt.getClickCount() != 2) {
				return;
			}
			Ab21 ab21aux = (Ab21) this.controleAb21Financ.getObjeto();
			Ab80 ab80aux = (Ab80) this.controleAb80Financ.getObjeto();
			Eb04 eb04_ = (Eb04) sprEb04sFin.getValueAt(sprEb04sFin.getSelectedRow(), "Instancia");
			if (eb04_ == null) {
				return;
			}
			new SGC0501(this, eb04_).setVisible(true);
			this.verificarFinanceiro();
			int row = -1;
			for (int i = 0; i < sprFinanc.getRowCount(); i++) {
				if (ab21aux.getAb21id().equals(sprFinanc.getValorLong(i, "ab21id")) && ab80aux.getAb80id().equals(sprFinanc.getValorLong(i, "ab80id"))) {
					row = i;
					break;
				}
			}
			this.exibirDetalhamentoFinanceiro(row);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
		}
	}

	private void sprDa02sFinMouseClicked(MouseEvent evt) {
		try {
			if (evt.getClickCount() != 2) {
				return;
			}
			Ab21 ab21aux = (Ab21) this.controleAb21Financ.getObjeto();
			Ab80 ab80aux = (Ab80) this.controleAb80Financ.getObjeto();
			Da02 da02_ = (Da02) sprDa02sFin.getValueAt(sprDa02sFin.getSelectedRow(), "Instancia");
			if (da02_ != null) {
				new SCF0102(this, da02_, false).setVisible(true);
			}
			this.verificarFinanceiro();
			controleAb80Financ.setObjetoIdTextFieldNavegacao(ab80aux.getAb80id());
			controleAb21Financ.setObjetoIdTextFieldNavegacao(ab21aux.getAb21id());
			// Exibe o financeiro do selecionado depois de reatualizado
			int row = -1;
			for (int i = 0; i < sprFinanc.getRowCount(); i++) {
				if (ab21aux.getAb21id().equals(sprFinanc.getValorLong(i, "ab21id")) && ab80aux.getAb80id().equals(sprFinanc.getValorLong(i, "ab80id"))) {
					row = i;
					break;
				}
			}
			this.exibirDetalhamentoFinanceiro(row);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
		}
	}

	private void btnConsultaSCFActionPerformed(ActionEvent evt) {
		try {
			Ab80 ab80aux;
			if ((ab80aux = (Ab80) controleAb80Financ.getObjeto()) == null) {
				return;
			}
			new SCF0801(this, ab80aux.getAb80id()).setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar lançamento.");
		}
	}

	private void btnVerificarCCorActionPerformed(ActionEvent evt) {
		this.verificarCCorrente();
	}

	private void verificarCCorrente() {
		try {
			new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws MultitecException {
					sprCtaCorrente.apagarSpread();
					// Busca dados das contas
					Calendar mesAnterior = new GregorianCalendar();
					mesAnterior.setTime(txtDataCCor.getValorDate());
					mesAnterior.add(Calendar.MONTH, -1);
					int mes = mesAnterior.get(Calendar.MONTH) + 1;
					int ano = mesAnterior.get(Calendar.YEAR);
					Calendar menorData = new GregorianCalendar();
					menorData.setTime(txtDataCCor.getValorDate());
					menorData.set(GregorianCalendar.DAY_OF_MONTH, 1);
					Calendar maiorData = new GregorianCalendar();
					maiorData.setTime(txtDataCCor.getValorDate());
					ListResultSet lrs = da101Dao.findSaldosByContasCorAndIgualData(btlDa10.getWhereInicialFinal(), mes, ano, txtSeqCtaCCor.getValorInteger());
					// Efetua verificação
					if (lrs == null || lrs.size() <= 0) {
						Mensagem.exibirMensagem("Nenhuma conta corrente foi encontrada no filtro selecionado.", TipoMensagem.WARNING);
						nvgDa10codigoIni.requestFocus();
					} else {
						int linha = 0;
						for (int i = 0; i < lrs.size(); i++) {
							super.setMensagem("Conta: " + lrs.getString(i, "da10codigo") + ". Verificando saldo financeiro.");
							Decimal sldFinc = lrs.getDecimal(i, "saldo");
							sldFinc = sldFinc.sum(da11Dao.findSomaLctosByCtaAndData(true, lrs.getLong(i, "da10id"), menorData.getTime(), maiorData.getTime()));
							sldFinc = sldFinc.subtract(da11Dao.findSomaLctosByCtaAndData(false, lrs.getLong(i, "da10id"), menorData.getTime(), maiorData.getTime()));
							sldFinc = sldFinc.absolute();
							super.setMensagem("Conta: " + lrs.getString(i, "da10codigo") + ". Verificando saldo contábil.");
							Decimal sldCtb = new Decimal(0);
							if (lrs.getLong(i, "ab21id") != null) {
								sldCtb = eb02Dao.findSaldoContaContabil(lrs.getLong(i, "ab21id"), 0, true).sum(eb04Dao.findLctosByDataMenorIgualAndIdConta(true, txtDataCCor.getValorDate(), lrs.getLong(i, "ab21id")))
										.subtract(eb04Dao.findLctosByDataMenorIgualAndIdConta(false, txtDataCCor.getValorDate(), lrs.getLong(i, "ab21id")));
							}
							sldCtb = sldCtb.absolute();
							// Linha
							sprCtaCorrente.addRow();
							sprCtaCorrente.setValueAt(lrs.getString(i, "da10codigo") + " - " + lrs.getString(i, "da10nome"), linha, "Conta Corrente");
							sprCtaCorrente.setValueAt(sldFinc, linha, "Saldo Financeiro");
							sprCtaCorrente.setValueAt(lrs.getLong(i, "ab21id") == null ? "" : lrs.getString(i, "ab21codigo") + " - " + lrs.getString(i, "ab21nome"), linha, "Conta Contábil");
							sprCtaCorrente.setValueAt(sldCtb, linha, "Saldo Contábil");
							if (!sldFinc.equals(sldCtb)) {
								sprCtaCorrente.setRowColor(linha, new Color(255, 204, 204), null);
							}
							if (lrs.getLong(i, "ab21id") == null) {
								sprCtaCorrente.setRowColor(linha, new Color(204, 255, 255), null);
							}
							sprCtaCorrente.setValueAt(sldFinc.subtract(sldCtb), linha, "Diferença");
							sprCtaCorrente.setValueAt(lrs.getLong(i, "da10id"), linha, "da10id");
							sprCtaCorrente.setValueAt(lrs.getLong(i, "ab21id"), linha, "ab21id");
							linha++;
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao verificar contas correntes.");
		}
	}

	private void btnConsCtasCCorActionPerformed(ActionEvent evt) {
		Ab21 ab21 = (Ab21) controleAb21CCor.getObjeto();
		this.consultarContas(ab21 == null ? null : ab21.getAb21id());
	}

	private void btnConciliarCCorActionPerformed(ActionEvent evt) {
		if (Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					if (super.isCancelado()) {
						throw new ThreadCanceladaException();
					}
					super.setMensagem("Conciliando lançamentos");
					List<Long> lstDa10s = new ArrayList<Long>();
					for (int i = 0; i < sprCtaCorrente.getRowCount(); i++) {
						if (sprCtaCorrente.getValorDecimal(i, "Diferença").equals(0.0)) {
							lstDa10s.add(sprCtaCorrente.getValorLong(i, "da10id"));
						}
					}
					sgc0504BO.conciliarContasCCor(true, txtDataCCor.getValorDate(), lstDa10s);
					return true;
				}
			}.iniciaExecucao();
			Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao conciliar lançamentos.");
		}
	}
}
