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
import sam.dao.scf.Da02DAO;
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
 * This screen reads a bank return file. It lists the matching documents in sprDa02s and the
 * problems found in sprInconsistencias.
 */
public class SCF3101 extends TelaProcesso {
	
	private Spread sprDa02s;
	private Spread sprInconsistencias;
	private ControleDeNavegacao controleAb45;

	private Ab453DAO ab453Dao;
	private Ab4531DAO ab4531Dao;
	private Da02DAO da02Dao;
	private Da022DAO da022Dao;
	
	private Ab45BO ab45bo;
	
	private MultiMap mapDa02s;
	private Map<Da02, Integer> mapMovimento;

	/**
	 * Layout 030: parses a return file in a background task that the user can cancel. Cancelling
	 * throws ThreadCanceladaException on the next line read.
	 */
	private void layout030(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are recreated on every run, so nothing carries over between files.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int linha = 0;
					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					
					// The first line is read and thrown away before the loop, so it is never
					// checked for the "1" record type. The loop ends when nextLine returns false.
					txt.nextLine();
					while (txt.nextLine()) {
						if (isCancelado())
							throw new ThreadCanceladaException();
						// Only lines whose first character is "1" are handled. Any other line is
						// skipped without a message.
						if (txt.getSubString(0, 1).equals("1")) {
							String dadosDocumento = txt.getSubString(37, 62).trim();
							// A negative fromIndex is treated as 0, so this searches the whole
							// trimmed field. It gives -1 when there is no ";".
							int indexOf = dadosDocumento.indexOf(";", -1);
														
							Ab453 ocorrencia = null;
							Ab4531 motivo = null;
							Ab49 lancamento = null;
							Da022 remessa = null;
							
							Da02 documento = selecionarDocumento(txt, dadosDocumento, indexOf, 116, 122, 122, 126);
							// The movement number is the digits after the first ";" in columns
							// 37-62. When there is no ";" it defaults to 0, and that 0 is also
							// used to look up the remittance.
							Integer movimento = indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(dadosDocumento.substring(indexOf + 1, dadosDocumento.length())));
						
							boolean exibir = true;
							
							// A null document hides the line without adding any inconsistency row.
							if (documento == null) {
								exibir = false;
							} else {
								setMensagem("Validando documento: " + documento.getDa02num());

								// Every check below runs even after one has failed, so one line
								// can add several inconsistency rows. A failed check only stops
								// the line from being shown.
								if (documento.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
	
								remessa = da022Dao.findByDoctoAndMovimento(documento.getDa02id(), movimento);
								
								if (remessa == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
								
								/*
								 * Compara o valor do documento com o valor
								 * informado no retorno.
								 */
								if (documento.getDa02valor().compareTo(new Decimal(0.01)) != 0) {
									// Return amounts are read as whole cents and divided by 100.
									// For example, "0000000012345" gives 123.45.
									Decimal valorRetorno = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									
									// It is flagged only when the value differs both from this
									// document and from the sum of the documents with the same
									// entity, type, number, series and installment.
									if (documento.getDa02valor().compareTo(valorRetorno) != 0 && 
											da02Dao.findSomaDocsByUKComTodasQuitas(documento.getAb80ByDa02ent().getAb80id(), documento.getAb15().getAb15id(), documento.getDa02num(), documento.getDa02serie(), documento.getDa02parcela()).compareTo(valorRetorno) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " é diferente do valor do documento no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										exibir = false;
									}
								}

								// The occurrence is looked up by the id selected in controleAb45
								// and the code in columns 108-110.
								ocorrencia = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ocorrencia == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} else {
									// The reason code in columns 377-379 is only looked up when
									// the occurrence exists.
									motivo = ab4531Dao.findByUniqueKey(ocorrencia.getAb453id(), txt.getSubString(377, 379));
								}
								
								// The combination is chosen even when the occurrence was not
								// found. A null result leaves the posting code empty.
								Ab452 combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), documento.getAb15().getAb15codigo(), txt.getSubString(377, 379), documento.getAb19().getAb19codigo());
								lancamento = combinacao == null ? null : combinacao.getAb49();
							}

							if (exibir) {
								setMensagem("Exibindo documento: " + documento.getDa02num());
								
								// linha counts only the rows actually added, so it stays equal to
								// the new row's index as long as sprDa02s starts the run empty.
								sprDa02s.addRow();
								sprDa02s.setValueAt(documento.getAb15().getAb15codigo() + "-" + documento.getAb15().getAb15nome(), linha, "Documento");
								sprDa02s.setValueAt(documento.getDa02num(), linha, "Número");
								sprDa02s.setValueAt(documento.getDa02serie(), linha, "Série");
								sprDa02s.setValueAt(documento.getDa02parcela(), linha, "Parcela");
								sprDa02s.setValueAt(documento.getAb80ByDa02ent().getAb80codigo() + "-" + documento.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
								sprDa02s.setValueAt(documento.getDa02dtvcton(), linha, "Vcto");
								sprDa02s.setValueAt(documento.getDa02valor(), linha, "Valor");
								sprDa02s.setValueAt(movimento, linha, "Movimento");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022rem(), linha, "Remessa");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022dtrem(), linha, "Data");
								sprDa02s.setValueAt(ocorrencia == null ? null : (ocorrencia.getAb453descr() == null ? ocorrencia.getAb453codigo() : (ocorrencia.getAb453codigo() + "-" + ocorrencia.getAb453descr())), linha, "Ocorrência");																								
								sprDa02s.setValueAt(motivo == null ? null : (motivo.getAb4531descr() == null ? motivo.getAb4531codigo() : (motivo.getAb4531codigo() + "-" + motivo.getAb4531descr())), linha, "Motivo");
								sprDa02s.setValueAt(lancamento == null ? null : (lancamento.getAb49codigo() + "-" + lancamento.getAb49descr()), linha, "Código de Lançamento");
								// A blank payment date gives null. Otherwise the date is parsed as
								// ddMMyy.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
								
								Decimal juros = new Decimal(0);
								Decimal multa = new Decimal(0);
								Decimal encargos = new Decimal(0);
								Decimal desconto = new Decimal(0);
								// The received value is the sum of two return fields: columns
								// 253-266 plus columns 175-188, each in cents.
								Decimal valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0).sum(new Decimal(txt.getSubString(175, 188)).divide(100.0));
								
								// When the received value equals the document value, the interest,
								// fine, charges and discount cells are not written and stay zero
								// in the sum below.
								if (!documento.getDa02valor().equals(valorRecebido)) {
									juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
									sprDa02s.setValueAt(juros, linha, "Juros");
									multa = new Decimal(0);
									sprDa02s.setValueAt(multa, linha, "Multa");
									// Charges combine columns 279-292 and 214-227.
									encargos = new Decimal(txt.getSubString(279, 292)).divide(100.0).sum(new Decimal(txt.getSubString(214, 227)).divide(100.0));
									sprDa02s.setValueAt(encargos, linha, "Encargos");
									// The discount is stored as a negative number so that adding
									// it to the document value subtracts it.
									desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)).negative();
									sprDa02s.setValueAt(desconto, linha, "Desconto");
								} 
								
								// The received total is rebuilt from the parts. For example, a
								// value of 100.00 with interest 2.00, charges 1.00 and discount
								// -5.00 gives 98.00. When this differs from the file amount, it
								// replaces the file amount.
								Decimal somaRecebido = documento.getDa02valor().sum(juros).sum(multa).sum(encargos).sum(desconto);

								if (somaRecebido.compareTo(valorRecebido) != 0) {
									valorRecebido = somaRecebido;
								}	

								// Either way a Decimal is written. A zero total is written as a
								// new zero value.
								if (valorRecebido.compareTo(0.0) != 0)
									sprDa02s.setValueAt(valorRecebido, linha, "Recebido");
								else
									sprDa02s.setValueAt(new Decimal(0), linha, "Recebido");
									
								sprDa02s.setValueAt(txt.getSubString(85, 93), linha, "Nosso Número");
								sprDa02s.setValueAt(txt.getSubString(93, 94), linha, "DV");
								// The hidden Da02 and Ab49 columns keep the entities of the row
								// for later use.
								sprDa02s.setValueAt(documento, linha, "Da02");
								sprDa02s.setValueAt(lancamento, linha, "Ab49");
								
								if (lancamento != null) {
									// A row is shaded green only when a posting code was found for
									// it.
									sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
								}
								
								linha++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			// Any failure starting or running the task is shown to the user with this message.
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}
	
	/**
	 * Layout 031: it follows the same validation flow as layout030, but the received value, the
	 * charges and the nosso número come from different columns.
	 */
	private void layout031(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are recreated on every run, so nothing carries over between files.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int linha = 0;
					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					
					txt.nextLine();
					// The first line is skipped in the same way as in layout030.
					while (txt.nextLine()) {
						if (isCancelado())
							throw new ThreadCanceladaException();
						if (txt.getSubString(0, 1).equals("1")) {
							String dadosDocumento = txt.getSubString(37, 62).trim();
							int indexOf = dadosDocumento.indexOf(";", -1);
														
							Ab453 ocorrencia = null;
							Ab4531 motivo = null;
							Ab49 lancamento = null;
							Da022 remessa = null;
							
							Da02 documento = selecionarDocumento(txt, dadosDocumento, indexOf, 116, 122, 122, 126);
							// The movement number defaults to 0 when there is no ";", the same as
							// in layout030.
							Integer movimento = indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(dadosDocumento.substring(indexOf + 1, dadosDocumento.length())));
						
							boolean exibir = true;
							
							if (documento == null) {
								exibir = false;
							} else {
								setMensagem("Validando documento: " + documento.getDa02num());

								// Every check runs even after one has failed, so one line can
								// report several problems.
								if (documento.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
	
								remessa = da022Dao.findByDoctoAndMovimento(documento.getDa02id(), movimento);
								
								if (remessa == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
								
								/*
								 * Compara o valor do documento com o valor
								 * informado no retorno.
								 */
								if (documento.getDa02valor().compareTo(new Decimal(0.01)) != 0) {
									Decimal valorRetorno = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									
									if (documento.getDa02valor().compareTo(valorRetorno) != 0 && 
											da02Dao.findSomaDocsByUKComTodasQuitas(documento.getAb80ByDa02ent().getAb80id(), documento.getAb15().getAb15id(), documento.getDa02num(), documento.getDa02serie(), documento.getDa02parcela()).compareTo(valorRetorno) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " é diferente do valor do documento no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										exibir = false;
									}
								}

								ocorrencia = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ocorrencia == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} else {
									motivo = ab4531Dao.findByUniqueKey(ocorrencia.getAb453id(), txt.getSubString(377, 379));
								}
								
								Ab452 combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), documento.getAb15().getAb15codigo(), txt.getSubString(377, 379), documento.getAb19().getAb19codigo());
								lancamento = combinacao == null ? null : combinacao.getAb49();
							}

							if (exibir) {
								setMensagem("Exibindo documento: " + documento.getDa02num());
								
								sprDa02s.addRow();
								sprDa02s.setValueAt(documento.getAb15().getAb15codigo() + "-" + documento.getAb15().getAb15nome(), linha, "Documento");
								sprDa02s.setValueAt(documento.getDa02num(), linha, "Número");
								sprDa02s.setValueAt(documento.getDa02serie(), linha, "Série");
								sprDa02s.setValueAt(documento.getDa02parcela(), linha, "Parcela");
								sprDa02s.setValueAt(documento.getAb80ByDa02ent().getAb80codigo() + "-" + documento.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
								sprDa02s.setValueAt(documento.getDa02dtvcton(), linha, "Vcto");
								sprDa02s.setValueAt(documento.getDa02valor(), linha, "Valor");
								sprDa02s.setValueAt(movimento, linha, "Movimento");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022rem(), linha, "Remessa");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022dtrem(), linha, "Data");
								sprDa02s.setValueAt(ocorrencia == null ? null : (ocorrencia.getAb453descr() == null ? ocorrencia.getAb453codigo() : (ocorrencia.getAb453codigo() + "-" + ocorrencia.getAb453descr())), linha, "Ocorrência");																								
								sprDa02s.setValueAt(motivo == null ? null : (motivo.getAb4531descr() == null ? motivo.getAb4531codigo() : (motivo.getAb4531codigo() + "-" + motivo.getAb4531descr())), linha, "Motivo");
								sprDa02s.setValueAt(lancamento == null ? null : (lancamento.getAb49codigo() + "-" + lancamento.getAb49descr()), linha, "Código de Lançamento");
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
								
								Decimal juros = new Decimal(0);
								Decimal multa = new Decimal(0);
								Decimal desconto = new Decimal(0);
								
								// Here the received value comes only from columns 201-214 and is
								// not rebuilt from its parts.
								Decimal valorRecebido = new Decimal(txt.getSubString(201, 214)).divide(100.0);
								
								if (!documento.getDa02valor().equals(valorRecebido)) {
									juros = new Decimal(0);
									sprDa02s.setValueAt(juros, linha, "Juros");
									// multa is still zero at this point, so the charges equal
									// columns 214-227 alone.
									Decimal encargos = multa.sum(new Decimal(txt.getSubString(214, 227)).divide(100.0));
									sprDa02s.setValueAt(encargos, linha, "Encargos");
									// Only columns 240-253 form the discount, stored as a negative
									// value.
									desconto = desconto.sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)).negative();
									sprDa02s.setValueAt(desconto, linha, "Desconto");
								} 
								
								sprDa02s.setValueAt(valorRecebido, linha, "Recebido");
									
								// The nosso número comes from columns 62-70. This layout writes no
								// DV column.
								sprDa02s.setValueAt(txt.getSubString(62, 70), linha, "Nosso Número");
								sprDa02s.setValueAt(documento, linha, "Da02");
								sprDa02s.setValueAt(lancamento, linha, "Ab49");
								
								if (lancamento != null) {
									sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
								}
								
								linha++;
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
