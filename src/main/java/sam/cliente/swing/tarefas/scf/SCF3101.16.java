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

public class SCF3101 extends TelaProcesso {

	// Componentes swing
	private Spread sprDa02s;
	private Spread sprInconsistencias;
	private ControleDeNavegacao controleAb45;

	// DAO's
	private Ab453DAO ab453Dao;
	private Ab4531DAO ab4531Dao;
	private Da022DAO da022Dao;

	// BO's
	private Ab45BO ab45bo;

	// Mapas de documentos
	private MultiMap mapDa02s;
	private Map<Da02, Integer> mapMovimento;

	/**
	 * Loads a return file in the 150 layout into sprDa02s on a cancellable background thread,
	 * recording rejected documents in sprInconsistencias.
	 */
	private void layout150(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// The maps are recreated on each load so entries from a previous file do not
					// carry over.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int contadorLinhas = 0;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					// pula primeira linha
					txt.nextLine();

					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a stop request takes effect
						// before the next record is read.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}

						// Only type 1 detail records are processed; every other record type is
						// skipped.
						if(!txt.getSubString(0, 1).equals("1")) {
							continue;
						}

						String num = txt.getSubString(37, 62).trim();
						int indexOfBarra = num.indexOf(";", -1);
						boolean valido = true;
						Ab452 combinacao = null;
						Ab453 ab453 = null;
						Ab4531 ab4531 = null;
						Ab49 ab49 = null;
						Da022 da022 = null;

						// Recupera o documento do movimento
						Da02 da02 = selecionarDocumento(txt, num, indexOfBarra, 116, 122, 122, 126);

						/* Identifica qual é o movimento do documento (zero quando não informado) */
						Integer movimento = (indexOfBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(num.substring(indexOfBarra + 1, num.length()))));

						// When no document is found the line is dropped silently, with no
						// inconsistency row, unlike the other failures below.
						if (da02 == null) {
							valido = false;
						} else {
							setMensagem("Validando documento: "+da02.getDa02num());

							// Caso o documento já foi quitado, registra a inconsistência
							if (da02.getDa02quita().intValue() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}


							// Recupera a remessa do documento
							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// somente processar o documento caso o valor seja 0,01 ou igual ao valor informado no retorno
							if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 &&
								da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {

								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// Recupera a ocorrencia do banco informada no retorno
							ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
							if (ab453 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							} else {
								// Recupera o motivo
								ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(86, 88));
							}

							// Recupera a combinação do retorno para determinar o código de lançamento
							combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(86, 88), da02.getAb19().getAb19codigo());

							// Recupera o código de lançamento
							ab49 = (combinacao == null ? null : combinacao.getAb49());

						}

						/*
						 * Adiciona o documento ao spread, caso a validação tenha sido bem sucedida
						 */
						if (valido) {
							// contadorLinhas counts only accepted lines, so it matches the spread
							// row index as long as sprDa02s starts empty.
							sprDa02s.addRow();
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), contadorLinhas, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), contadorLinhas, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), contadorLinhas, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), contadorLinhas, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), contadorLinhas, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), contadorLinhas, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), contadorLinhas, "Valor");
							sprDa02s.setValueAt(movimento, contadorLinhas, "Movimento");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), contadorLinhas, "Remessa");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), contadorLinhas, "Data");
							sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), contadorLinhas, "Ocorrência");
							sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), contadorLinhas, "Motivo");
							sprDa02s.setValueAt((ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr())), contadorLinhas, "Código de Lançamento");

							// Blank payment date leaves the cell null; otherwise the six
							// characters are parsed as ddMMyy, and a malformed date throws
							// ParseException, aborting the whole load.
							sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), contadorLinhas, "Data Pgto");

							Decimal totalRecebido = new Decimal(txt.getSubString(152, 165)).divide(100.0);
							sprDa02s.setValueAt(totalRecebido, contadorLinhas, "Recebido");

							Decimal juros = new Decimal(txt.getSubString(201, 214)).divide(100.0);
							sprDa02s.setValueAt(juros, contadorLinhas, "Juros");

							// Multa is always zero in this layout and is also passed as zero to
							// calcularEncargos.
							sprDa02s.setValueAt(new Decimal(0), contadorLinhas, "Multa");
							// Desconto is the sum of two 13-character fields, each in cents; for
							// example 0000000000150 and 0000000000050 give 1.50 + 0.50 = 2.00,
							// shown negated as -2.00.
							Decimal descontos = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
							sprDa02s.setValueAt(descontos.negative(), contadorLinhas, "Desconto");
							Decimal encargos = calcularEncargos(totalRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);

							sprDa02s.setValueAt(encargos, contadorLinhas, "Encargos");

							// In layout150 the number and its check digit are read from separate
							// fixed columns, 66-76 and 76-77.
							sprDa02s.setValueAt(txt.getSubString(66, 76), contadorLinhas, "Nosso Número");
							sprDa02s.setValueAt(txt.getSubString(76, 77), contadorLinhas, "DV");

							// Seta os objetos no spread
							sprDa02s.setValueAt(da02, contadorLinhas, "Da02");
							sprDa02s.setValueAt(ab49, contadorLinhas, "Ab49");

							// Destaca as linhas que possui combinaçao de código de lançamento
							if (ab49 != null) {
								// Rows with a launch code are highlighted green so the user can
								// tell them from rows that have none.
								sprDa02s.setRowColor(contadorLinhas, null, new Color(8, 163, 128));
							}

							contadorLinhas++;

						}
					}

					return true;
				}
			}.iniciaExecucao();

		} catch (Exception e) {
			// Any failure, including cancellation or a parse error, ends up here, and the rows
			// already added stay in the spreads.
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Same flow as layout150, but for the 160 layout, which accepts record types 1, 7 and 8 and
	 * reads amounts, reason and number from different columns.
	 */
	private void layout160(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int contadorLinhas = 0;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					// pula primeira linha
					txt.nextLine();

					while (txt.nextLine()) {
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}


						/* Somente processar os registros dos tipos 1, 7 e 8 */
						if(!txt.getSubString(0, 1).equals("1") && !txt.getSubString(0, 1).equals("7") && !txt.getSubString(0, 1).equals("8")) {
							continue;
						}


						String num = txt.getSubString(37, 62).trim();
						int indexOfBarra = num.indexOf(";", -1);
						boolean valido = true;
						Ab452 combinacao = null;
						Ab453 ab453 = null;
						Ab4531 ab4531 = null;
						Ab49 ab49 = null;
						Da022 da022 = null;

						// Recupera o documento do movimento
						Da02 da02 = selecionarDocumento(txt, num, indexOfBarra, 116, 122, 122, 126);

						/* Identifica qual é o movimento do documento (zero quando não informado) */
						Integer movimento = (indexOfBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(num.substring(indexOfBarra + 1, num.length()))));

						if (da02 == null) {
							valido = false;
						} else {
							setMensagem("Validando documento: "+da02.getDa02num());

							// Caso o documento já foi quitado, registra a inconsistência
							if (da02.getDa02quita().intValue() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}


							// Recupera a remessa do documento
							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// somente processar o documento caso o valor seja 0,01 ou igual ao valor informado no retorno
							if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 &&
								da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {

								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// Recupera a ocorrencia do banco informada no retorno
							ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
							if (ab453 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							} else {
								// Recupera o motivo
								ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(301, 303));
							}

							// Recupera a combinação do retorno para determinar o código de lançamento
							combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(301, 303), da02.getAb19().getAb19codigo());

							// Recupera o código de lançamento
							ab49 = (combinacao == null ? null : combinacao.getAb49());

						}

						/*
						 * Adiciona o documento ao spread, caso a validação tenha sido bem sucedida
						 */
						if (valido) {
							sprDa02s.addRow();
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), contadorLinhas, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), contadorLinhas, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), contadorLinhas, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), contadorLinhas, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), contadorLinhas, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), contadorLinhas, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), contadorLinhas, "Valor");
							sprDa02s.setValueAt(movimento, contadorLinhas, "Movimento");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), contadorLinhas, "Remessa");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), contadorLinhas, "Data");
							sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), contadorLinhas, "Ocorrência");
							sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), contadorLinhas, "Motivo");
							sprDa02s.setValueAt((ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr())), contadorLinhas, "Código de Lançamento");

							sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), contadorLinhas, "Data Pgto");

							// In this layout the received amount is read from columns 253-266,
							// while the value check above compares against columns 152-165, so the
							// two can come from different fields of the record.
							Decimal totalRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
							sprDa02s.setValueAt(totalRecebido, contadorLinhas, "Recebido");

							Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
							sprDa02s.setValueAt(juros, contadorLinhas, "Juros");

							sprDa02s.setValueAt(new Decimal(0), contadorLinhas, "Multa");
							// Here three 13-character fields (214-227, 227-240, 240-253) are
							// summed into the discount, one more than in layout150; each is
							// divided by 100 because the file carries cents.
							Decimal descontos = new Decimal(txt.getSubString(227, 240)).divide(100.0).
									sum(new Decimal(txt.getSubString(214, 227)).divide(100.0)).
									sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
							sprDa02s.setValueAt(descontos.negative(), contadorLinhas, "Desconto");
							Decimal encargos = calcularEncargos(totalRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);

							sprDa02s.setValueAt(encargos, contadorLinhas, "Encargos");

							// The twelve characters at 64-76 hold the number followed by its check
							// digit; the last character is split off as DV, so 123456789012 gives
							// number 12345678901 and DV 2.
							String nossoNumero = txt.getSubString(64, 76);
							// getSubString is expected to return at least one character here,
							// since substring(0, length - 1) throws on an empty string.
							sprDa02s.setValueAt((nossoNumero == null ? null : nossoNumero.substring(0, nossoNumero.length() - 1)), contadorLinhas, "Nosso Número");
							sprDa02s.setValueAt((nossoNumero == null ? null : nossoNumero.substring(nossoNumero.length() - 1)), contadorLinhas, "DV");

							// Seta os objetos no spread
							sprDa02s.setValueAt(da02, contadorLinhas, "Da02");
							sprDa02s.setValueAt(ab49, contadorLinhas, "Ab49");

							// Destaca as linhas que possui combinaçao de código de lançamento
							if (ab49 != null) {
								sprDa02s.setRowColor(contadorLinhas, null, new Color(8, 163, 128));
							}

							contadorLinhas++;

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
