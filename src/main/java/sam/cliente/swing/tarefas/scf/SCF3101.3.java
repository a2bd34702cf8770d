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
 * Screen that reads a bank return file, listing the documents that pass every check in sprDa02s
 * and every failed check in sprInconsistencias.
 */
@SuppressWarnings("serial")
public class SCF3101 extends TelaProcesso {

	private Spread sprDa02s, sprInconsistencias;
	private ControleDeNavegacao controleAb45;

	private Ab453DAO ab453Dao;
	private Ab4531DAO ab4531Dao;
	private Da022DAO da022Dao;

	private Ab45BO ab45bo;

	private MultiMap mapDa02s;
	private Map<Da02, Integer> mapMovimento;

	/**
	 * Reads a return file in layout 002. It differs from layout003 only in where the reason code
	 * sits (positions 318-320 here, 326-328 there) and in the order in which movimento and the
	 * document are resolved.
	 */
	private void layout002(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// Both maps are rebuilt on every run, so nothing from a previously loaded file
					// survives.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<>();

					// This is the row index in sprDa02s and goes up only when a row is added.
					// Values are written at count, so it matches the new row only while sprDa02s
					// starts the run empty.
					int count = 0;

					Decimal vlrRecebido;
					Da02 da02;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab452 ab452;
					Ab49 ab49;
					Integer movimento;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					// The first line is the header and is never validated. After it, only lines
					// whose first character is "1" are handled as detail records.
					txt.nextLine(); // pula header
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between records.
						if (isCancelado())
							throw new ThreadCanceladaException();

						// verifica se eh o registro detalhe do arquivo
						if (txt.getSubString(0, 1).equals("1")) {

							// cria uma String auxiliar somente para me
							// trabalhar
							String aux = txt.getSubString(37, 62).trim();
							// A negative start index is treated as 0, so this finds the first ";"
							// anywhere in aux. The text after it is the movimento. For example,
							// "4521;03" gives movimento 3, and aux without ";" gives 0.
							int indexOf = aux.indexOf(";", -1);
							da02 = null;
							ab49 = null;
							ab453 = null;
							ab4531 = null;

							da022 = null;

							// The document is looked up from the identifier field plus the fields
							// at positions 116-122 and 122-126.
							da02 = selecionarDocumento(txt, aux, indexOf, 116, 122, 122, 126);

							// me pega o indice do documento
							movimento = (indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(aux.substring(indexOf + 1, aux.length()))));

							// None of the checks below stop early, so a single document can add
							// several inconsistency rows and still be left out of sprDa02s.
							boolean todosFiltrosPassou = true;

							if (da02 != null) {
								setMensagem("Validando documento: " + da02.getDa02num());
								// valida se o documento ainda não foi recebido
								if (da02.getDa02quita().intValue() > 0) {
									// Inconsistency rows are always written to the last row,
									// getRowCount() - 1, so they do not depend on count.
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida documento de retorno - verifica se a
								// "Movimento" do retorno existe no envio
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida se o valor do doc (no sistema) e o
								// valor do doc (retorno)
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0) // ignora valor 0,01
								{
									// get do valor
									vlrRecebido = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									if (da02.getDa02valor().compareTo(vlrRecebido) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										todosFiltrosPassou = false;
									}
								}

								// valida se ocorrencia existe nos parametros do
								// banco
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								} else {
									// verifica se o motivo existe nos parametros
									// do retorno do banco
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(318, 320));
								}
								// The combination is resolved even when the occurrence was not
								// found. Its ab49 is shown as the posting code and colours the
								// row.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(318, 320), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());

							} else {
								// A record whose document is not found is dropped without adding
								// any inconsistency row.
								todosFiltrosPassou = false;
							}
							if (todosFiltrosPassou) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), count, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), count, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), count, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), count, "Parcela");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), count, "Vcto");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), count, "Entidade");
								sprDa02s.setValueAt(da02.getDa02valor(), count, "Valor");
								sprDa02s.setValueAt(movimento, count, "Movimento");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), count, "Remessa");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), count, "Data");
								// When the description is null, only the code is shown, with no
								// trailing "-".
								sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), count, "Ocorrência");
								sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), count, "Motivo");
								sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), count, "Código de Lançamento");
								// The payment date is ddMMyy, and a blank field leaves the cell
								// empty. A malformed date throws, ending the run in the error
								// handler below.
								sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), count, "Data Pgto");
								// The "Recebido" column reads positions 253-266, not 152-165,
								// which the value check used. The two amounts can differ.
								sprDa02s.setValueAt(new Decimal(txt.getSubString(253, 266)).divide(100.0), count, "Recebido");
								// Interest, fine, charges and discount always start at zero here.
								// They are not read from the file.
								sprDa02s.setValueAt(new Decimal(0), count, "Juros");
								sprDa02s.setValueAt(new Decimal(0), count, "Multa");
								sprDa02s.setValueAt(new Decimal(0), count, "Encargos");
								sprDa02s.setValueAt(new Decimal(0), count, "Desconto");
								aux = txt.getSubString(70, 82);
								// Positions 70-82 hold the "nosso número" with its check digit as
								// the last character. The check digit is split off into the DV
								// column.
								sprDa02s.setValueAt(aux.substring(0, aux.length() - 1), count, "Nosso Número");
								sprDa02s.setValueAt(aux.substring(aux.length() - 1), count, "DV");
								// The Da02 and Ab49 objects are stored in the grid so later steps
								// can use them without another lookup.
								sprDa02s.setValueAt(da02, count, "Da02");
								sprDa02s.setValueAt(ab49, count, "Ab49");

								// A green row marks a document that has a posting code resolved
								// from the return combination.
								if (ab49 != null)
									sprDa02s.setRowColor(count, null, new Color(8, 163, 128));

								count++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			// Any failure, including a bad number or date in the file, is reported here with a
			// single generic message.
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads a return file in layout 003. It matches layout002 except that the reason code is at
	 * positions 326-328.
	 */
	private void layout003(final TextFile txt, final Ab45 ab45) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<>();

					int count = 0;

					Decimal vlrRecebido;
					Da02 da02;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab452 ab452;
					Ab49 ab49;
					Integer movimento;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					txt.nextLine(); // pula header
					while (txt.nextLine()) {
						if (isCancelado())
							throw new ThreadCanceladaException();

						// verifica se eh o registro detalhe do arquivo
						if (txt.getSubString(0, 1).equals("1")) {

							// cria uma String auxiliar somente para me
							// trabalhar
							String aux = txt.getSubString(37, 62).trim();
							int indexOf = aux.indexOf(";", -1);
							da02 = null;
							ab49 = null;
							ab453 = null;
							ab4531 = null;

							da022 = null;
							// me pega o indice do documento
							movimento = (indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(aux.substring(indexOf + 1, aux.length()))));

							da02 = selecionarDocumento(txt, aux, indexOf, 116, 122, 122, 126);

							boolean todosFiltrosPassou = true;

							if (da02 != null) {
								setMensagem("Validando documento: " + da02.getDa02num());
								// valida se o documento ainda não foi recebido
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida documento de retorno - verifica se a
								// "Movimento" do retorno existe no envio
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida se o valor do doc (no sistema) e o
								// valor do doc (retorno)
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0) // ignora valor 0,01
								{
									// get do valor
									vlrRecebido = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									if (da02.getDa02valor().compareTo(vlrRecebido) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										todosFiltrosPassou = false;
									}
								}

								// valida se ocorrencia existe nos parametros do
								// banco
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								} else {
									// verifica se o motivo existe nos parametros
									// do retorno do banco
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(326, 328));
								}
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(326, 328), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());

							} else {
								todosFiltrosPassou = false;
							}
							if (todosFiltrosPassou) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), count, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), count, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), count, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), count, "Parcela");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), count, "Vcto");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), count, "Entidade");
								sprDa02s.setValueAt(da02.getDa02valor(), count, "Valor");
								sprDa02s.setValueAt(movimento, count, "Movimento");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), count, "Remessa");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), count, "Data");
								sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), count, "Ocorrência");
								sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), count, "Motivo");
								sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), count, "Código de Lançamento");
								sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), count, "Data Pgto");
								// As in layout002, "Recebido" comes from positions 253-266, not
								// from the validated amount.
								sprDa02s.setValueAt(new Decimal(txt.getSubString(253, 266)).divide(100.0), count, "Recebido");
								sprDa02s.setValueAt(new Decimal(0), count, "Juros");
								sprDa02s.setValueAt(new Decimal(0), count, "Multa");
								sprDa02s.setValueAt(new Decimal(0), count, "Encargos");
								sprDa02s.setValueAt(new Decimal(0), count, "Desconto");
								aux = txt.getSubString(70, 82);
								sprDa02s.setValueAt(aux.substring(0, aux.length() - 1), count, "Nosso Número");
								sprDa02s.setValueAt(aux.substring(aux.length() - 1), count, "DV");
								sprDa02s.setValueAt(da02, count, "Da02");
								sprDa02s.setValueAt(ab49, count, "Ab49");

								if (ab49 != null)
									sprDa02s.setRowColor(count, null, new Color(8, 163, 128));

								count++;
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
