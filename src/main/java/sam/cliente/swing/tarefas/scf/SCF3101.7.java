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

@SuppressWarnings("deprecation")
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
	 * Reads a bank return file in the 040 layout and fills sprDa02s with the documents that pass
	 * every check. Each problem found is added as a row in sprInconsistencias. It runs on a
	 * MultitecSwingThread, and any exception, including cancellation, is reported through
	 * TelaErro.
	 */
	private void layout040(final TextFile txt, final Ab45 ab45) {

		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are rebuilt on each run, so results from a previously loaded file
					// never carry over.
					mapDa02s = new MultiMap(
							"da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					boolean valido;
					int row = 0;
					Da02 da02;
					Ab452 ab452;
					String nossoNumero;

					Ab453 ab453;
					Ab49 ab49;
					Ab4531 ab4531;
					Da022 da022;
					Decimal valorRecebido;
					Decimal desconto;
					Decimal juros;
					Decimal encargos;
					Integer movimento;

					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					int posicaoPonto;
					String identificacao;
					// The first line is skipped before the loop, and only lines whose first
					// character is "1" are treated as documents. Every other line is ignored.
					txt.nextLine();
					// percorre as linhas do arquivo na tentativa de localizar
					// um documento
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between documents.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// busca o documento no arquivo
						if (txt.getSubString(0, 1).equals("1")) {
							identificacao = txt.getSubString(37, 62).trim();
							// A negative fromIndex is treated as 0 by String.indexOf, so this
							// searches the whole identification. The result is -1 when there is no
							// ";". The movement is then 0; otherwise it is the digits after the
							// ";", so "ABC;12" gives 12. If no digits follow the ";", parseInt
							// throws and the whole run ends in the error handler.
							posicaoPonto = identificacao.indexOf(";", -1);

							// These are reset on each line, so a document that fails early never
							// shows lookups left over from the previous line.
							ab453 = null;
							ab4531 = null;
							ab49 = null;
							da022 = null;

							da02 = selecionarDocumento(txt, identificacao, posicaoPonto, 116, 122, 122, 126);

							// o movimento vem após o ";" da identificação da empresa
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(identificacao.substring(posicaoPonto + 1, identificacao.length())));

							// The checks below do not stop at the first failure. Every problem
							// with the document is listed, and it is only shown in sprDa02s if all
							// of them pass.
							valido = true;

							// verifica se encontrou o documento
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());

								// verifica se o documento já está quitado
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " já foi recebido.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// verifica se existe o movimento daquele
								// documento no arquivo
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: "
													+ da02.getDa02parcela()
													+ " não foi enviado ao banco, porém consta no retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// documentos com valor 0,01 não têm o valor conferido
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(
												new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"O valor do documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " é diferente do valor do documento do retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// The occurrence code comes from positions 108 to 110 and is
								// looked up under the bank selected in controleAb45. The reason
								// (motivo) is only looked up when the occurrence exists.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(),
										txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110)
									+ " informada no retorno para o documento número: "
									+ da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela()
									+ " não foi encontrada nos parâmetros de retorno do banco.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								} else {
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(),
											txt.getSubString(104, 107));
								}

								// The launch code combination uses the occurrence, the character
								// at 107, the document type, the reason at 104 to 107 and the Ab19
								// code. A null result leaves the launch code empty without making
								// the row invalid.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45,
										txt.getSubString(108, 110), txt.getSubString(107, 108),
										da02.getAb15().getAb15codigo(), txt.getSubString(104, 107),
										da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}

							// popula o documento e a respectiva ocorrencia
							if (valido) {
								// row counts only the valid documents, so it always matches the
								// index of the row just added to sprDa02s.
								sprDa02s.addRow();
								sprDa02s.setValueAt(
										da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(),
										row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-"
										+ da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");

								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row,
										"Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row,
										"Data");

								sprDa02s.setValueAt(
										ab453 == null ? null
												: ab453.getAb453descr() == null ? ab453.getAb453codigo()
														: ab453.getAb453codigo() + "-" + ab453.getAb453descr(),
														row, "Ocorrência");

								sprDa02s.setValueAt(
										ab4531 == null ? null
												: ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo()
														: ab4531.getAb4531codigo() + "-"
																+ ab4531.getAb4531descr(),
																row, "Motivo");

								sprDa02s.setValueAt(
										ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(),
												row, "Código de Lançamento");

								// A blank payment date is shown as null. "ddMMyy" carries a
								// two-digit year, and a malformed date throws and ends the run.
								sprDa02s.setValueAt(
										txt.getSubString(110, 116).trim().length() > 0
										? format.parse(txt.getSubString(110, 116)) : null,
												row, "Data Pgto");

								// os valores do arquivo vêm sem vírgula, por isso
								// são divididos por 100
								valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(
										100.0);
								sprDa02s.setValueAt(valorRecebido, row, "Recebido");

								juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");

								// Fine (multa) is always 0 here, and the same zero is passed to
								// calcularEncargos.
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");

								// Desconto = Abatimento Concedido + Desconto Concedido
								// Desconto é um Negativo
								desconto = new Decimal(txt.getSubString(227, 240)).divide(
										100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								// The discount is shown negated, but calcularEncargos receives the
								// positive sum of rebate and discount.
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");

								encargos = calcularEncargos(valorRecebido, da02.getDa02valor(),
										juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");

								// nosso número seguido do dígito verificador
								nossoNumero = txt.getSubString(62, 71);
								sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1),
										row, "Nosso Número");

								sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), row,
										"DV");

								sprDa02s.setValueAt(da02, row, "Da02");
								sprDa02s.setValueAt(ab49, row, "Ab49");
								if (ab49 != null) {
									// Rows that resolved a launch code are highlighted in green.
									sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
								}
								row++;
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

	/**
	 * This is the same processing as layout040 for the 041 layout, with two differences. No reason
	 * (motivo) is looked up or shown, and the nosso número field is one character shorter.
	 */
	private void layout041(final TextFile txt, final Ab45 ab45) {

		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					mapDa02s = new MultiMap(
							"da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					boolean valido;
					int row = 0;
					Da02 da02;
					Ab452 ab452;
					String nossoNumero;

					Ab453 ab453;
					Ab49 ab49;
					Da022 da022;
					Decimal valorRecebido;
					Decimal desconto;
					Decimal juros;
					Decimal encargos;
					Integer movimento;

					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					int posicaoPonto;
					String identificacao;
					txt.nextLine();
					// percorre as linhas do arquivo na tentativa de localizar
					// um documento
					while (txt.nextLine()) {
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// busca o documento no arquivo
						if (txt.getSubString(0, 1).equals("1")) {
							identificacao = txt.getSubString(37, 62).trim();
							// A negative fromIndex searches from 0, and -1 means there is no ";".
							// In that case the movement is 0; otherwise it is the digits after the
							// ";". Empty digits make parseInt throw.
							posicaoPonto = identificacao.indexOf(";", -1);

							ab453 = null;
							ab49 = null;
							da022 = null;

							da02 = selecionarDocumento(txt, identificacao, posicaoPonto, 116, 122, 122, 126);

							// o movimento vem após o ";" da identificação da empresa
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(identificacao.substring(posicaoPonto + 1, identificacao.length())));

							// All checks run even after one fails, so every inconsistency of the
							// document is listed.
							valido = true;

							// verifica se encontrou o documento
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());

								// verifica se o documento já está quitado
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " já foi recebido.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// verifica se existe o movimento daquele
								// documento no arquivo
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: "
													+ da02.getDa02parcela()
													+ " não foi enviado ao banco, porém consta no retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// documentos com valor 0,01 não têm o valor conferido
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(
												new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"O valor do documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " é diferente do valor do documento do retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(),
										txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110)
									+ " informada no retorno para o documento número: "
									+ da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela()
									+ " não foi encontrada nos parâmetros de retorno do banco.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// The reason (motivo) is passed as null because this layout does
								// not read it.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45,
										txt.getSubString(108, 110), txt.getSubString(107, 108),
										da02.getAb15().getAb15codigo(), null,
										da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}

							// popula o documento e a respectiva ocorrencia
							if (valido) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(
										da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(),
										row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-"
										+ da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");

								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row,
										"Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row,
										"Data");

								sprDa02s.setValueAt(
										ab453 == null ? null
												: ab453.getAb453descr() == null ? ab453.getAb453codigo()
														: ab453.getAb453codigo() + "-" + ab453.getAb453descr(),
														row, "Ocorrência");

								sprDa02s.setValueAt(
										ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(),
												row, "Código de Lançamento");

								sprDa02s.setValueAt(
										txt.getSubString(110, 116).trim().length() > 0
										? format.parse(txt.getSubString(110, 116)) : null,
												row, "Data Pgto");

								// os valores do arquivo vêm sem vírgula, por isso
								// são divididos por 100
								valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(
										100.0);
								sprDa02s.setValueAt(valorRecebido, row, "Recebido");

								juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");

								// Fine (multa) is always zero in this layout as well.
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");

								// Desconto = Abatimento Concedido + Desconto Concedido
								// Desconto é um Negativo
								desconto = new Decimal(txt.getSubString(227, 240)).divide(
										100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");

								encargos = calcularEncargos(valorRecebido, da02.getDa02valor(),
										juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");

								// nosso número seguido do dígito verificador
								nossoNumero = txt.getSubString(62, 70);
								sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1),
										row, "Nosso Número");

								sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), row,
										"DV");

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
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

}
