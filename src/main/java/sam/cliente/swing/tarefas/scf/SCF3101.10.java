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

public class SCF3101 extends TelaProcesso
{
	private Spread sprDa02s;
	private Spread sprInconsistencias;

	private ControleDeNavegacao controleAb45;

	private Ab453DAO ab453Dao;
	private Ab4531DAO ab4531Dao;
	private Da022DAO da022Dao;

	private Ab45BO ab45bo;

	private MultiMap mapDa02s; 
	private Map<Da02, Integer> mapMovimento;
	
	private void layout070(final TextFile txt, final Ab45 ab45)
	{
		try
		{
			new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// The maps are rebuilt on every run, so the results of a previously loaded
					// return file are dropped.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					int i = 0;
					Da022 da022;
					Da02 da02;
					Decimal decimal1;
					Decimal decimal2;
					Decimal decimal3;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					Ab452 ab452;
					Integer movimento;
					String complemento;
					int posicaoPonto;
					
					// Return dates use a two-digit year, as ddMMyy.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyy");
					
					// Descarta a primeira linha (cabe\u00e7alho).
					txt.nextLine();
					// Verifica se o arquivo possui linhas a serem processadas
					while (txt.nextLine())
					{
						// Cancellation is checked once per line. The exception ends the run and
						// leaves the rows added so far in the grids.
						if (this.isCancelado())
						{
							throw new ThreadCanceladaException();
						}
						
						// Verifica se o tipo do registro da linha \u00e9 1 (detalhe)
						if (txt.getSubString(0, 1).equals("1"))
						{
							complemento = txt.getSubString(37, 62).trim();
							// A negative start index makes indexOf search from the beginning, so
							// this finds the first ";" in the trimmed complement, or returns -1.
							posicaoPonto = complemento.indexOf(";", -1);
							
							ab453 = null;
							ab4531 = null;
							ab49 = null;
							da022 = null;
							
							// The four numeric arguments are line positions this layout passes to
							// the document lookup. Layout 080 passes 131 as the last one instead
							// of 126. A null result marks the line invalid without any entry in
							// the inconsistency list.
							da02 = selecionarDocumento(txt, complemento, posicaoPonto, 116, 122, 122, 126);
							// Only the part after the first ";" in the complement is read as the
							// movement number, with non-digits filtered out. For "123;04" the
							// result is 4. Without a ";" the movement is 0.
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(complemento.substring(posicaoPonto + 1, complemento.length())));
							
							// All checks below run even after one fails, so a single line can add
							// several inconsistency rows. Only lines that pass every check reach
							// the documents grid.
							boolean valido = true;
							
							if (da02 == null)
							{
								valido = false;
							}
							else
							{
								setMensagem("Validando documento: " + da02.getDa02num());

								// A document already settled is reported but still goes through
								// the remaining checks.
								if (da02.getDa02quita().intValue() > 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " j\u00e1 foi recebido.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								// The document must have been sent to the bank with this same
								// movement number. Otherwise the return line is rejected.
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								
								if (da022 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi enviado ao banco, por\u00e9m consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								// A document valued exactly 0.01 skips the value comparison. Any
								// other value must equal positions 152-165 of the line read as
								// cents, so "0000000012345" must match 123.45.
								if (!(da02.getDa02valor().compareTo(new Decimal(0.01)) == 0) && da02.getDa02valor().compareTo((new Decimal(txt.getSubString(152, 165))).divide(100.0)) != 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " \u00e9 diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								
								// The occurrence code at positions 108-110 is looked up under the
								// bank parameters currently selected in the navigation control. It
								// is not taken from the ab45 argument.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ab453 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorr\u00eancia " + txt.getSubString(108, 110) + " informada no retorno para o documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi encontrada nos par\u00e2metros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								else
								{
									// The reason code is looked up only when the occurrence
									// exists. Otherwise the Motivo column stays empty.
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(306, 308));
								}
								
								// The launch-code combination is resolved even when the line is
								// already invalid. A missing combination does not reject the line;
								// it only leaves Ab49 null.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(306, 308), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());
							}
							
							if (valido)
							{
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), i, "N\u00famero");
								sprDa02s.setValueAt(da02.getDa02serie(), i, "S\u00e9rie");
								sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
								sprDa02s.setValueAt(movimento, i, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), i, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), i, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), i, "Ocorr\u00eancia");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), i, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr()), i, "C\u00f3digo de Lan\u00e7amento");
								// The payment date is optional. A blank field gives null instead
								// of a parse error. A non-blank value that is not ddMMyy throws
								// and ends the whole run.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? simpleDateFormat.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
								
								// Amount fields are 13 digits holding cents, divided by 100.
								decimal1 = new Decimal(txt.getSubString(253, 266)).divide(100.0); // recebido
								sprDa02s.setValueAt(decimal1, i, "Recebido");
								
								decimal2 = new Decimal(txt.getSubString(266, 279)).divide(100.0); // juros
								sprDa02s.setValueAt(decimal2, i, "Juros");
								
								// This layout has no fine field, so fine is always zero in both
								// the grid and the charges calculation.
								sprDa02s.setValueAt(new Decimal(0), i, "Multa"); // multa
								
								// The discount is the sum of two 13-digit cent fields (227-240 and
								// 240-253). It is shown negated, but the positive sum is what goes
								// into the charges calculation.
								decimal3 = (new Decimal(txt.getSubString(227, 240)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)); // desconto.
								sprDa02s.setValueAt(decimal3.negative(), i, "Desconto");
								
								decimal3 = calcularEncargos(decimal1, da02.getDa02valor(), decimal2, new Decimal(0), decimal3);
								sprDa02s.setValueAt(decimal3, i, "Encargos");
								
								// Nosso número and its check digit sit at 74-81 and 81-82 in this
								// layout. Layout 080 reads them at 62-69 and 69-70.
								sprDa02s.setValueAt(txt.getSubString(74, 81), i, "Nosso N\u00famero");
								sprDa02s.setValueAt(txt.getSubString(81, 82), i, "DV");
								// The Da02 and Ab49 objects are kept in hidden columns, so later
								// steps can work from the grid rows instead of the file.
								sprDa02s.setValueAt(da02, i, "Da02");
								sprDa02s.setValueAt(ab49, i, "Ab49");
								
								// Green marks rows whose launch code was resolved. Rows without
								// one keep the default color.
								if (ab49 != null)
								{
									sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
								}
								// The counter advances only for rows added to the grid. It must
								// stay equal to the grid's last row index, because every
								// setValueAt above addresses row i.
								i++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception ex)
		{
			// Any failure while starting the background run, including a parse error, is shown to
			// the user here instead of being thrown further.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * This is the same processing as layout070, with different positions for the document lookup,
	 * the reason code (333-335) and nosso número. Keep the two in step when changing the shared
	 * validation.
	 */
	private void layout080(final TextFile txt, final Ab45 ab45)
	{
		try
		{
			new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					int i = 0;
					Da022 da022;
					Da02 da02;
					Decimal decimal1;
					Decimal decimal2;
					Decimal decimal3;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					Ab452 ab452;
					Integer movimento;
					String complemento;
					int posicaoPonto;
					
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyy");
					
					// Descarta a primeira linha (cabe\u00e7alho).
					txt.nextLine();
					// Verifica se o arquivo possui linhas a serem processadas
					while (txt.nextLine())
					{
						if (this.isCancelado())
						{
							throw new ThreadCanceladaException();
						}
						
						// Verifica se o tipo do registro da linha \u00e9 1 (detalhe)
						if (txt.getSubString(0, 1).equals("1"))
						{
							complemento = txt.getSubString(37, 62).trim();
							posicaoPonto = complemento.indexOf(";", -1);
							
							ab453 = null;
							ab4531 = null;
							ab49 = null;
							da022 = null;
							
							// This layout ends the document lookup range at 131 instead of 126.
							da02 = selecionarDocumento(txt, complemento, posicaoPonto, 116, 122, 122, 131);
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(complemento.substring(posicaoPonto + 1, complemento.length())));
							
							boolean valido = true;
							
							if (da02 == null)
							{
								valido = false;
							}
							else
							{
								setMensagem("Validando documento: " + da02.getDa02num());

								if (da02.getDa02quita().intValue() > 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " j\u00e1 foi recebido.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								
								if (da022 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi enviado ao banco, por\u00e9m consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								if (!(da02.getDa02valor().compareTo(new Decimal(0.01)) == 0) && da02.getDa02valor().compareTo((new Decimal(txt.getSubString(152, 165))).divide(100.0)) != 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " \u00e9 diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ab453 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorr\u00eancia " + txt.getSubString(108, 110) + " informada no retorno para o documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi encontrada nos par\u00e2metros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								else
								{
									// In this layout the reason code is at 333-335. The same
									// positions are passed to the combination lookup below.
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(333, 335));
								}

								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(333, 335), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());
							}
							
							if (valido)
							{
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), i, "N\u00famero");
								sprDa02s.setValueAt(da02.getDa02serie(), i, "S\u00e9rie");
								sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
								sprDa02s.setValueAt(movimento, i, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), i, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), i, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), i, "Ocorr\u00eancia");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), i, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr()), i, "C\u00f3digo de Lan\u00e7amento");
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? simpleDateFormat.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
								
								decimal1 = new Decimal(txt.getSubString(253, 266)).divide(100.0); // recebido
								sprDa02s.setValueAt(decimal1, i, "Recebido");
								
								decimal2 = new Decimal(txt.getSubString(266, 279)).divide(100.0); // juros
								sprDa02s.setValueAt(decimal2, i, "Juros");
								
								sprDa02s.setValueAt(new Decimal(0), i, "Multa"); // multa
								
								decimal3 = (new Decimal(txt.getSubString(227, 240)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)); // desconto.
								sprDa02s.setValueAt(decimal3.negative(), i, "Desconto");
								
								decimal3 = calcularEncargos(decimal1, da02.getDa02valor(), decimal2, new Decimal(0), decimal3);
								sprDa02s.setValueAt(decimal3, i, "Encargos");
								
								// Nosso número is at 62-69 and its digit at 69-70 here. These
								// positions differ from layout070.
								sprDa02s.setValueAt(txt.getSubString(62, 69), i, "Nosso N\u00famero");
								sprDa02s.setValueAt(txt.getSubString(69, 70), i, "DV");
								sprDa02s.setValueAt(da02, i, "Da02");
								sprDa02s.setValueAt(ab49, i, "Ab49");
								
								if (ab49 != null)
								{
									sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
								}
								i++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}


}
