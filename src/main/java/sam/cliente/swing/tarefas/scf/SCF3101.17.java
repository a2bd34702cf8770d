package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import sam.business.cgs.Ab45BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab4531DAO;
import sam.dao.cgs.Ab453DAO;
import sam.dao.scf.Da022DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab452;
import sam.vo.cgs.Ab453;
import sam.vo.cgs.Ab4531;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da022;

/**
 * Swing process screen that reads a bank return file line by line, checks each detail record
 * against the stored document and lists the accepted ones in sprDa02s, with every rejection
 * written as a row in sprInconsistencias.
 */
public class SCF3101 extends TelaProcesso {

	private Spread sprDa02s;

	private Spread sprInconsistencias;

	private ControleDeNavegacao controleAb45;

	private Ab453DAO ab453Dao;

	private Ab4531DAO ab4531Dao;

	private Da022DAO da022Dao;

	private Ab45BO ab45bo;

	private MultiMap mapDa02s;

	private Map<Da02, Integer> mapMovimento;

	/**
	 * Exibe os documentos encontrados no arquivo do banco, que tenha realmente movimentação.
	 */
	private void layout170(final TextFile txt, final Ab45 ab45) {
		// Errors raised while starting the background thread are routed to TelaErro, so a failure
		// here is reported on screen and not thrown to the caller.
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The map and the movement table are rebuilt on every run, so a second file
					// processed on the same screen does not mix with the first.
					SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, " //
					+ "movimento, vlrRecebido, juros, multa, encargos, desconto");
					SCF3101.this.mapMovimento = new HashMap<Da02, Integer>();
					// row counts only accepted documents, so it matches the row indexes of
					// sprDa02s as long as that spread starts empty.
					int row = 0;
					final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
					// The first line is read and ignored before the loop; a file with only a
					// header adds nothing to either spread.
					txt.nextLine(); // Desconsidera cabeçalho.
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between records but never halfway through one.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// Only lines whose first character is "1" are treated as document records;
						// every other record type is skipped silently.
						if (txt.getSubString(0, 1).equals("1")) {
							final String textoDocumento = txt.getSubString(37, 62).trim(); // Nº do
							// documento.
							final int posicao = textoDocumento.indexOf(";", -1);
							Ab453 ab453 = null;
							Ab4531 ab4531 = null;
							Ab49 ab49 = null;
							Da022 da022 = null;
							// A null document is dropped without any inconsistency row, unlike the
							// other rejections below.
							final Da02 da02 = selecionarDocumento(txt, textoDocumento, posicao, 116, 122, 122, 126);
							// filtrarNumeros keeps only digits before parsing, but if nothing
							// follows the ";" the parse can still fail and abort the whole file.
							final Integer movimento = posicao == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(textoDocumento.substring(posicao + 1, textoDocumento.length())));
							boolean valido = true;
							// All checks below run even after one fails, so a single document can
							// add several inconsistency rows.
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}
								// Verifica se o documento foi enviado ao banco.
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se o valor que está no documento é o mesmo que o valor da cobrança.
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se a ocorrencia que veio no retorno está cadastrada.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: "
											+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								} else {
									// The reason is looked up only when the occurrence exists, so
									// Motivo stays empty whenever the occurrence is missing.
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(377, 379));
								}
								// Seleciona o lançamento padrão.
								final Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108),
										da02.getAb15().getAb15codigo(), txt.getSubString(377, 379), da02.getAb19().getAb19codigo());
								// When no combination matches, ab49 stays null; the row is still
								// accepted but gets no posting code and no highlight colour.
								ab49 = ab452 == null ? null : ab452.getAb49();
							}
							if (valido) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row,
										"Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row, "Data");
								sprDa02s.setValueAt(ab453 == null ? null
										: (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), row,
										"Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null
										: (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-"
												+ ab4531.getAb4531descr()), row, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
								// A blank payment date gives an empty cell; a non-blank one must
								// parse as ddMMyy or the whole run stops with an error.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null, row,
										"Data Pgto");
								// Monetary fields in the file carry two implied decimals, so each
								// one is divided by 100.
								final Decimal vlrPago = new Decimal(txt.getSubString(253, 266)).divide(100.0); //Valor Recebido.
								sprDa02s.setValueAt(vlrPago, row, "Recebido");
								final Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");
								// Penalty is never read from this layout and is always shown as
								// zero.
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");
								// The discount is the sum of three fields in the file; it is shown
								// as a negative value, but the positive sum is what goes to
								// calcularEncargos.
								final Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(
										new Decimal(txt.getSubString(214, 227)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
								final Decimal encargos = calcularEncargos(vlrPago, da02.getDa02valor(), juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");
								// In this layout the "nosso número" is the fixed 8 characters from
								// position 62, not trimmed.
								sprDa02s.setValueAt(txt.getSubString(62, 70), row, "Nosso Número");
								sprDa02s.setValueAt(da02, row, "Da02");
								sprDa02s.setValueAt(ab49, row, "Ab49");
								// Green marks rows that already have a posting code.
								if (ab49 != null) {
									sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
								}
								row++;
							}
						}
					}
					return true;
				}
			} .iniciaExecucao();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Exibe os documentos encontrados no arquivo do banco, que tenha realmente movimentação.
	 */
	private void layout180(final TextFile txt, final Ab45 ab45) {
		// Same process as layout170; only the combination key and the "nosso número" field are
		// read from different positions.
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, " //
					+ "movimento, vlrRecebido, juros, multa, encargos, desconto");
					SCF3101.this.mapMovimento = new HashMap<Da02, Integer>();
					int row = 0;
					final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
					txt.nextLine(); // Desconsidera cabeçalho.
					while (txt.nextLine()) {
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						if (txt.getSubString(0, 1).equals("1")) {
							final String textoDocumento = txt.getSubString(37, 62).trim(); // Nº do
							// documento.
							final int posicao = textoDocumento.indexOf(";", -1);
							Ab453 ab453 = null;
							Ab4531 ab4531 = null;
							Ab49 ab49 = null;
							Da022 da022 = null;
							final Da02 da02 = selecionarDocumento(txt, textoDocumento, posicao, 116, 122, 122, 126);
							final Integer movimento = posicao == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(textoDocumento.substring(posicao + 1, textoDocumento.length())));
							boolean valido = true;
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}
								// Verifica se o documento foi enviado ao banco.
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se o valor que está no documento é o mesmo que o valor da cobrança.
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se a ocorrencia que veio no retorno está cadastrada.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: "
											+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								} else {
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(377, 379));
								}
								// Seleciona o lançamento padrão.
								final Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(82, 85),
										da02.getAb15().getAb15codigo(), txt.getSubString(377, 379), da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}
							if (valido) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row,
										"Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row, "Data");
								sprDa02s.setValueAt(ab453 == null ? null
										: (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), row,
										"Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null
										: (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-"
												+ ab4531.getAb4531descr()), row, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null, row,
										"Data Pgto");
								final Decimal vlrPago = new Decimal(txt.getSubString(253, 266)).divide(100.0); //Valor Recebido.
								sprDa02s.setValueAt(vlrPago, row, "Recebido");
								final Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");
								final Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(
										new Decimal(txt.getSubString(214, 227)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
								final Decimal encargos = calcularEncargos(vlrPago, da02.getDa02valor(), juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");
								// In this layout the "nosso número" is 17 characters from position
								// 62, trimmed.
								sprDa02s.setValueAt(txt.getSubString(62, 79).trim(), row, "Nosso Número");
								sprDa02s.setValueAt(da02, row, "Da02");
								sprDa02s.setValueAt(ab49, row, "Ab49");
								if (ab49 != null) {
									sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
								}
								row++;
							}
						}
					}
					return true;
				}
			} .iniciaExecucao();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}
}
