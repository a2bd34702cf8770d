package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sam.business.cgs.Ab45BO;
import sam.business.scf.SCF3101BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab451DAO;
import sam.dao.cgs.Ab4531DAO;
import sam.dao.cgs.Ab453DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab451;
import sam.vo.cgs.Ab452;
import sam.vo.cgs.Ab453;
import sam.vo.cgs.Ab4531;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da022;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;

public class SCF3101 extends TelaProcesso {

	private Spread sprDa02s;

	private Label lblNumReg;

	private TextFieldDecimal txtRecebidos;

	private TextFieldData txtDa20data;

	private TextFieldString txtDa20nome;

	private TextFieldArquivo txtLocal;

	private CheckBox chkElimarArquivo;

	private Spread sprInconsistencias;

	private ControleDeNavegacao controleAb45;

	private ControleDeNavegacao controleDa10;

	private Ab451DAO ab451Dao;

	private Ab453DAO ab453Dao;

	private Ab4531DAO ab4531Dao;

	private Da022DAO da022Dao;

	private Da20DAO da20Dao;

	private Ab45BO ab45bo;

	private Date dataBloqLct;

	private int comporHistorico;

	private MultiMap mapDa02s;

	private Map<Da02, Integer> mapMovimento;


	private void btnOkActionPerformed(ActionEvent event) {
		try {
			Da20 da20 = null;
			// Name and date are only required when there are movements to record; with no
			// movements, da20 stays null and the update runs without a movement.
			if (mapMovimento != null && mapMovimento.size() > 0) {
				if (txtDa20nome.getValorString() == null) {
					Mensagem.exibirMensagem("É necessário informar o nome do movimento financeiro.", TipoMensagem.WARNING);
					txtDa20nome.requestFocus();
					return;
				}
				if (txtDa20data.getValorDate() == null) {
					Mensagem.exibirMensagem("É necessário informar a data do movimento financeiro.", TipoMensagem.WARNING);
					txtDa20data.requestFocus();
					return;
				}
				da20 = da20Dao.findByUniqueKey(txtDa20nome.getValorString());
				if (da20 == null) {
					da20 = new Da20();
					SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy");
					// The key for a new movement joins today's date as ddMMyyyy with the logged
					// user, for example "01022024;joao".
					String chave = formato.format(new Date()) + ";" + getVariaveisDoSistema().getUsuarioLogado().getAa30user();
					da20.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da20.getNomeEmpCentralizadora()), txtDa20nome.getValorString(), txtDa20data.getValorDate(), getVariaveisDoSistema().getUsuarioLogado(), chave, getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
				} else {
					// An existing movement is reused only if the logged user can access it and
					// confirms; answer 1 cancels and returns focus to the name.
					if (!RootDAO.userPossuiAcessoAoRegistro(da20)) {
						Mensagem.exibirMensagem("Movimento já existe, porém o usuário logado não pode acessá-lo.", TipoMensagem.INFORMATION);
						txtDa20nome.requestFocus();
						return;
					}
					if (Mensagem.exibirMensagem("Movimento já existe. Deseja reutilizá-lo ?", TipoMensagem.QUESTION) == 1) {
						txtDa20nome.requestFocus();
						return;
					}
				}
			}
			executarAtualizacao(da20);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao verificar dados para atualização.");
		}
	}

	private void executarAtualizacao(final Da20 da20) {
		try {
			// Any row in sprInconsistencias means those documents were left out of the maps, so
			// the user is warned they will not be processed.
			if (Mensagem.exibirMensagem(sprInconsistencias.getRowCount() > 0 ? "Existem inconsistências no retorno, tais documentos não serão processados.\n Confirma a atualização dos documentos do retorno?" : "Confirma a atualização dos documentos do retorno?", TipoMensagem.QUESTION) == 1)
				return;

			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao()
					throws Exception, ThreadCanceladaException {
					SCF3101BO scf3101BO = ProcessoMultitec.factory.getSCF3101BO();
					scf3101BO.setControleThread(this.getControleThread());
					scf3101BO.atualizarDocumentos(mapDa02s, mapMovimento, da20, (Da10) controleDa10.getObjeto(), dataBloqLct, comporHistorico);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Atualização realizada com sucesso.");
				// The file is only deleted after a successful update, so a failed update keeps it
				// for another try.
				if (chkElimarArquivo.isSelected())
					new File(txtLocal.getValorString()).delete();
				// The grids and counters are cleared after success so the same return cannot be
				// applied twice from the screen.
				sprDa02s.apagarSpread();
				sprInconsistencias.apagarSpread();
				txtRecebidos.setValor(new Decimal(0));
				lblNumReg.setText("");
				txtLocal.requestFocus();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao atualizar dados do retorno nos documentos.");
		}
	}

	private void layout001(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao()
					throws Exception, ThreadCanceladaException {
					// mapDa02s and mapMovimento are replaced on every load, so a previous file's
					// data is dropped even if this load fails midway.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					// p is the row index in sprDa02s and only advances when a row is added, so it
					// always equals the row just added; it assumes the grid starts empty.
					int p = 0;
					SimpleDateFormat formatoDataPgto = new SimpleDateFormat("ddMMyy");
					boolean baixaEspecial = false;
					// Conteúdo "006" no parâmetro 22 do banco ativa a baixa pelo valor recebido
					Ab451 ab = ab451Dao.findByUniqueKey(ab45.getAb45id(), 1, 22, 0);
					if (ab != null && StringUtils.ajustarCampo(ab.getAb451conteudo(), 3, '0', true).equals("006"))
						baixaEspecial = true;

					// The first line is read and discarded before the loop, so the header never
					// reaches the detail check; only lines starting with "1" are treated as
					// documents.
					txt.nextLine();
					while (txt.nextLine()) {
						if (this.isCancelado())
							throw new ThreadCanceladaException();

						if (txt.getSubString(0, 1).equals("1")) {
							String seuNumero = txt.getSubString(37, 62).trim();
							int indice = seuNumero.indexOf(";", -1);
							Ab453 ab453 = null;
							Ab4531 ab4531 = null;
							Ab49 ab49 = null;
							Da022 da022 = null;
							// When the seu número holds a ";", only the digits after it are taken
							// as the movement; without a ";" the movement starts at 0 and may be
							// replaced by the one recorded in Da022.
							Integer movimento = indice == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(seuNumero.substring(indice + 1, seuNumero.length())));
							String nossoNumero = txt.getSubString(70, 82).trim();
							// The last character of the nosso número is split off as its check
							// digit and the rest parsed as a Long, so a blank field makes
							// substring(0, -1) throw and aborts the whole file.
							Long loNuNr = Long.parseLong(nossoNumero.substring(0, nossoNumero.length() - 1));
							String dv = nossoNumero.substring(nossoNumero.length() - 1);
							Da02 da02 = null;

							// Only documents without a ";" in the seu número are looked up by
							// nosso número first; otherwise the document is chosen by
							// selecionarDocumento from the seu número and the given record
							// positions.
							if (indice == -1) {
								da022 = da022Dao.findIntegracaoByNossoNumero(controleAb45.getObjeto().getValorId(), true, loNuNr, dv);
								if (da022 != null) {
									da02 = da022.getDa02();
									movimento = da022.getDa022movim();
								}
							}

							if (da02 == null)
								da02 = selecionarDocumento(txt, seuNumero, indice, 116, 122, 122, 126);

							boolean integrar = true;

							if (da02 == null)
								integrar = false;
							else {
								// Each check only adds an inconsistency row and clears integrar,
								// so one document can produce several rows and is never shown in
								// the documents grid.
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido."), sprInconsistencias.getRowCount() - 1, "Descrição");
									integrar = false;
								}

								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno."), sprInconsistencias.getRowCount() - 1, "Descrição");
									integrar = false;
								}

								// A document worth exactly 0.01 and the baixa by received value
								// both skip the amount check; otherwise the record value, stored
								// in cents (12345 reads as 123.45), must match the document value
								// exactly.
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && !baixaEspecial) {
									if (da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt(("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno."), sprInconsistencias.getRowCount() - 1, "Descrição");
										integrar = false;
									}
								}

								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco."), sprInconsistencias.getRowCount() - 1, "Descrição");
									integrar = false;
								} else
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(326, 328));

								Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(326, 328), da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}

							if (integrar) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), p, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), p, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), p, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), p, "Parcela");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), p, "Vcto");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), p, "Entidade");
								sprDa02s.setValueAt(da02.getDa02valor(), p, "Valor");
								sprDa02s.setValueAt(movimento, p, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), p, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), p, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), p, "Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), p, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), p, "Código de Lançamento");
								// A blank payment date leaves the cell null; otherwise it is
								// parsed as ddMMyy.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? formatoDataPgto.parse(txt.getSubString(110, 116)) : null, p, "Data Pgto");
								Decimal recebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
								// The discount shown is the sum of two record fields, both in
								// cents, and is written to the grid as a negative value.
								Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								Decimal encargos = calcularEncargos(recebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
								// With the baixa by received value, the difference between
								// received and document value replaces the computed figures:
								// receiving 90.00 on a 100.00 document gives desconto 10.00,
								// receiving 105.00 gives encargos 5.00.
								if (baixaEspecial && !da02.getDa02valor().equals(recebido)) {
									Decimal vlrDev = recebido.subtract(da02.getDa02valor());
									if (vlrDev.compareTo(new Decimal(0)) < 0)
										desconto = vlrDev.absolute();
									else
										encargos = vlrDev;
								}
								sprDa02s.setValueAt(recebido, p, "Recebido");
								sprDa02s.setValueAt(juros, p, "Juros");
								sprDa02s.setValueAt(new Decimal(0), p, "Multa");
								sprDa02s.setValueAt(desconto.negative(), p, "Desconto");
								sprDa02s.setValueAt(encargos, p, "Encargos");
								sprDa02s.setValueAt(loNuNr, p, "Nosso Número");
								sprDa02s.setValueAt(dv, p, "DV");
								sprDa02s.setValueAt(da02, p, "Da02");
								sprDa02s.setValueAt(ab49, p, "Ab49");
								// Rows with a resolved Ab49 are coloured so the user can tell
								// which documents have a launch code.
								if (ab49 != null)
									sprDa02s.setRowColor(p, null, new Color(8, 163, 128));
								p++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}
}
