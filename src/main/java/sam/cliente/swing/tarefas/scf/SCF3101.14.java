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
	 * Reads a bank return file in layout 131. Valid T/U pairs fill sprDa02s, and rejections are
	 * listed in sprInconsistencias.
	 */
	private void layout131(final TextFile txt, final Ab45 ab) {
		try {
			// The file is read on a cancellable worker thread. Failures during setup come back to
			// the catch below.
			new MultitecSwingThread("Aguarde...", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Da02 da;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					boolean docOK;
					Decimal valorDocto;
					
					// Both maps are rebuilt on each run, so a second file discards whatever the
					// previous read stored.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					Ab45 objeto = (Ab45)controleAb45.getObjeto();
					
					// Marca do documento, movimento
					String docto;
					int ini;
					Integer movimento;
					
					// Indice para a linha do spread;
					int lin = 0;
					
					// Formatador para data
					SimpleDateFormat formDt = new SimpleDateFormat("ddMMyy");
					
					// Colocando o ponteiro no primeiro registro
					txt.nextLine();
					
					// Percorrendo todas as linhas
					while(txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between records.
						if (isCancelado()) 
							throw new ThreadCanceladaException();
						// Only segment T lines start a document; the U line that follows is read
						// inside this block, so the loop never reaches it as a line of its own.
						if (txt.getSubString(13, 14).equals("T")) {
							docto = txt.getSubString(105, 130).trim();
							// A negative start index is treated as 0, so this finds the first ';'
							// in the document mark. -1 means the mark carries no movement suffix.
							ini = docto.indexOf(";", -1);
							ab453 = null;
							ab4531 = null;
							da = null;
							ab49 = null;
							da022 = null;

							docOK = true;

							da = selecionarDocumento(txt, docto, ini, 58, 63, 63, 69);

							// The movement is the digits after the ';'. For "4471;02" it is 2, and
							// with no ';' it is 0. It must match the movement saved for the
							// remittance, or the lookup below returns null.
							movimento = ini == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(docto.substring(ini + 1, docto.length())));
							
							if (da == null) {
								docOK = false;
							} else {
								setMensagem("Validando documento: " + da.getDa02num());
								// A document already settled is rejected but still goes through
								// the remaining checks, so one document can add several
								// inconsistency rows.
								if (da.getDa02quita().intValue() > 0) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								da022 = da022Dao.findByDoctoAndMovimento(da.getDa02id(), movimento);
								
								// A document found in the return with no remittance record for
								// this movement is rejected.
								if (da022 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								valorDocto = da.getDa02valor(); 
								// A document valued exactly 0.01 skips the value check, so any
								// returned amount is accepted for it.
								if (valorDocto.compareTo(new Decimal(0.01)) != 0) {
									// The returned value holds cents with no separator.
									// "000000000012345" becomes 123.45.
									if (valorDocto.compareTo(new Decimal(txt.getSubString(81, 96)).divide(100.0)) != 0) {
										docOK = false;
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									}
								}
							
								ab453 = ab453Dao.findByUniqueKey(objeto.getAb45id(), txt.getSubString(15,17));
								if (ab453 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(15,17) + " informada no retorno para o documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");							
								} else {
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(213, 215));
								}
																	
								// The posting code comes from the return occurrence, column 57,
								// the document type, the return motive and the ab19 code. A null
								// combination leaves the row uncoloured with no posting code.
								Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(objeto, txt.getSubString(15,17), txt.getSubString(57, 58), da.getAb15().getAb15codigo(), txt.getSubString(213, 215), da.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();								
							}
							
							// Rejected documents only add rows to the inconsistency spread. lin
							// counts just the rows added here, so it stays in step with sprDa02s.
							if (docOK) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da.getAb15().getAb15codigo() + "-" + da.getAb15().getAb15nome(), lin, "Documento");
								sprDa02s.setValueAt(da.getDa02num(), lin, "Número");
								sprDa02s.setValueAt(da.getDa02serie(), lin, "Série");
								sprDa02s.setValueAt(da.getDa02parcela(), lin, "Parcela");
								sprDa02s.setValueAt(da.getAb80ByDa02ent().getAb80codigo() + "-" + da.getAb80ByDa02ent().getAa80().getAa80na(), lin, "Entidade");
								sprDa02s.setValueAt(da.getDa02dtvcton(), lin, "Vcto");
								sprDa02s.setValueAt(da.getDa02valor(), lin, "Valor");
								sprDa02s.setValueAt(movimento, lin, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), lin, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), lin, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), lin, "Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), lin, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), lin, "Código de Lançamento");
								sprDa02s.setValueAt(da, lin, "Da02");
								sprDa02s.setValueAt(ab49, lin, "Ab49");
								
								// The row is coloured only when a posting code was resolved.
								if (ab49 != null)
									sprDa02s.setRowColor(lin, null, new Color(8,163,128));																								

								// The last character of the trimmed value is the check digit.
								// "12345678" gives "1234567" and DV "8". An all-blank field makes
								// substring throw.
								String nossoNum = txt.getSubString(46, 57).trim();
								sprDa02s.setValueAt(nossoNum.substring(0, nossoNum.length() - 1), lin, "Nosso Número");
								sprDa02s.setValueAt(nossoNum.substring(nossoNum.length() - 1, nossoNum.length()), lin, "DV");
								
								// Gravando datas, vlr pago e taxa
								txt.nextLine();
								if (txt.getSubString(13, 14).equals("U")) {
									sprDa02s.setValueAt(
										txt.getSubString(137, 145).trim().length() > 0 ? 
												formDt.parse(txt.getSubString(137, 145)) :
												null, lin, "Data Pgto");
									// Valor recebido
									Decimal valor = new Decimal(txt.getSubString(92, 107)).divide(100.0);
									sprDa02s.setValueAt(valor, lin, "Recebido");
									
									// Juros e Multa
									Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
									sprDa02s.setValueAt(juros, lin, "Juros");
									// This layout has no separate fine field, so the fine is
									// always zero here and in the charges calculation.
									sprDa02s.setValueAt(new Decimal(0), lin, "Multa");
									
									// The discount is the sum of the two adjacent 15-digit cent
									// fields. It is shown negated, so the row reads as a
									// deduction.
									Decimal desconto = new Decimal(txt.getSubString(47, 62)).divide(100.0).sum(new Decimal(txt.getSubString(32, 47)).divide(100.0));
									sprDa02s.setValueAt(desconto.negative() , lin, "Desconto");
									
									// The charges are derived from the amount received against the
									// document value, using interest, zero fine and the positive
									// discount.
									Decimal encargos = calcularEncargos(valor, da.getDa02valor(), juros, new Decimal(0), desconto);
									sprDa02s.setValueAt(encargos, lin, "Encargos");

								}
									
								lin++;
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
	 * Reads a bank return file in layout 132. This differs from layout131 in the columns used to
	 * locate the document, the columns for the occurrence, the missing motive lookup and the
	 * missing DV column.
	 */
	private void layout132(final TextFile txt, final Ab45 ab) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Da02 da;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					boolean docOK;
					Decimal valorDocto;
					
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					Ab45 objeto = (Ab45)controleAb45.getObjeto();
					
					// Marca do documento, movimento
					String docto;
					int ini;
					Integer movimento;
					
					// Indice para a linha do spread;
					int lin = 0;
					
					// Formatador para data
					SimpleDateFormat formDt = new SimpleDateFormat("ddMMyy");
					
					// Colocando o ponteiro no primeiro registro
					txt.nextLine();
					
					// Percorrendo todas as linhas
					while(txt.nextLine()) {
						if (isCancelado()) 
							throw new ThreadCanceladaException();
						if (txt.getSubString(13, 14).equals("T")) {
							docto = txt.getSubString(105, 130).trim();
							ini = docto.indexOf(";", -1);
							ab453 = null;
							ab4531 = null;
							da = null;
							ab49 = null;
							da022 = null;

							docOK = true;

							// The document columns here are 58-67 and 67-69, unlike 58-63 and
							// 63-69 in layout131.
							da = selecionarDocumento(txt, docto, ini, 58, 67, 67, 69);

							movimento = ini == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(docto.substring(ini + 1, docto.length())));
							
							if (da == null) {
								docOK = false;
							} else {
								setMensagem("Validando documento: " + da.getDa02num());
								if (da.getDa02quita().intValue() > 0) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								da022 = da022Dao.findByDoctoAndMovimento(da.getDa02id(), movimento);
								
								if (da022 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								valorDocto = da.getDa02valor(); 
								if (valorDocto.compareTo(new Decimal(0.01)) != 0) {
									if (valorDocto.compareTo(new Decimal(txt.getSubString(81, 96)).divide(100.0)) != 0) {
										docOK = false;
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									}
								}
							
								// In this layout the occurrence is read from columns 213-215. No
								// motive is looked up, so the Motivo column stays empty.
								ab453 = ab453Dao.findByUniqueKey(objeto.getAb45id(), txt.getSubString(213,215));
								if (ab453 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(213,215) + " informada no retorno para o documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");							
								}
								
								// The occurrence is passed from the same columns as above, and
								// null stands in for the motive.
								Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(objeto, txt.getSubString(213, 215), txt.getSubString(57, 58), da.getAb15().getAb15codigo(), null, da.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();								
							}
							
							if (docOK) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da.getAb15().getAb15codigo() + "-" + da.getAb15().getAb15nome(), lin, "Documento");
								sprDa02s.setValueAt(da.getDa02num(), lin, "Número");
								sprDa02s.setValueAt(da.getDa02serie(), lin, "Série");
								sprDa02s.setValueAt(da.getDa02parcela(), lin, "Parcela");
								sprDa02s.setValueAt(da.getAb80ByDa02ent().getAb80codigo() + "-" + da.getAb80ByDa02ent().getAa80().getAa80na(), lin, "Entidade");
								sprDa02s.setValueAt(da.getDa02dtvcton(), lin, "Vcto");
								sprDa02s.setValueAt(da.getDa02valor(), lin, "Valor");
								sprDa02s.setValueAt(movimento, lin, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), lin, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), lin, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), lin, "Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), lin, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), lin, "Código de Lançamento");
								sprDa02s.setValueAt(da, lin, "Da02");
								sprDa02s.setValueAt(ab49, lin, "Ab49");
								
								if (ab49 != null)
									sprDa02s.setRowColor(lin, null, new Color(8,163,128));																								

								// The check digit is dropped from the displayed number and not
								// written to a DV column.
								String nossoNum = txt.getSubString(41, 56).trim();
								sprDa02s.setValueAt(nossoNum.substring(0, nossoNum.length() - 1), lin, "Nosso Número");
								
								// Gravando datas, vlr pago e taxa
								txt.nextLine();
								// The same U segment rules apply here: dates are ddMMyy, amounts
								// are in cents, and the discount is the sum of two fields.
								if (txt.getSubString(13, 14).equals("U")) {
									sprDa02s.setValueAt(
										txt.getSubString(137, 145).trim().length() > 0 ? 
												formDt.parse(txt.getSubString(137, 145)) :
												null, lin, "Data Pgto");
									// Valor recebido
									Decimal valor = new Decimal(txt.getSubString(92, 107)).divide(100.0);
									sprDa02s.setValueAt(valor, lin, "Recebido");
									
									// Juros e Multa
									Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
									sprDa02s.setValueAt(juros, lin, "Juros");
									sprDa02s.setValueAt(new Decimal(0), lin, "Multa");
									
									Decimal desconto = new Decimal(txt.getSubString(47, 62)).divide(100.0).sum(new Decimal(txt.getSubString(32, 47)).divide(100.0));
									sprDa02s.setValueAt(desconto.negative() , lin, "Desconto");
									
									Decimal encargos = calcularEncargos(valor, da.getDa02valor(), juros, new Decimal(0), desconto);
									sprDa02s.setValueAt(encargos, lin, "Encargos");

								}
									
								lin++;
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
