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
     * Reads a return file in layout 100 on a cancellable worker thread. Each detail line is
     * validated against its document, and the line goes either to sprDa02s or, with a reason, to
     * sprInconsistencias. Any exception, including cancellation, is passed to TelaErro.
     */
    private void layout100(final TextFile txt, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are rebuilt on every run, so results from an earlier return file
                    // don't carry over. Neither is filled anywhere in this method.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    int i = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Cancellation is checked once per line, so a cancel request takes effect
                        // before the next line is processed.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        if (txt.getSubString(0, 1).equals("1")) {
                            String seu_numero = txt.getSubString(37, 62).trim();
                            // indexOf with a negative start index searches from the beginning, so
                            // this finds the first ';' anywhere in the trimmed key. A result of -1
                            // means there is no movement suffix.
                            int idx = seu_numero.indexOf(";", -1);
                            Da02 da02 = null;
                            Ab453 ab453 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            // host starts true and every failed check sets it to false without
                            // stopping early. A single line can therefore add several
                            // inconsistency rows, and it is shown in sprDa02s only if all checks
                            // pass.
                            boolean host = true;
                            da02 = selecionarDocumento(txt, seu_numero, idx, 116, 122, 122, 126);
                            // When a ';' is present, filtrarNumeros strips everything but digits
                            // from the suffix before parsing. For example "1234;05" gives movement
                            // 5. If the suffix has no digits, the empty string makes
                            // Integer.parseInt throw, which aborts the whole run into the error
                            // dialog.
                            Integer movimento = idx == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(seu_numero.substring(idx + 1, seu_numero.length())));
                            if (da02 == null) {
                                host = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                // A document whose value is exactly 0.01 skips the amount check.
                                // Otherwise the amount in field 152–165 is in cents, so
                                // "0000000012345" is read as 123.45 and must equal da02's value
                                // exactly.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                // The occurrence code is the two characters 108–110. It is looked
                                // up under the id currently selected in controleAb45, not under
                                // the ab45 passed in, so the two can differ if the selection
                                // changed.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                // The combination lookup runs even when earlier checks failed. In
                                // this layout the fifth argument is null because no reason code is
                                // read; layout110 passes field 368–371 there.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
                                ab49 = (ab452 == null) ? null : ab452.getAb49();
                            }
                            if (host) {
                                setMensagem("Exibindo documento: " + da02.getDa02num());
                                // i counts only the rows added to sprDa02s, not the file lines. It
                                // must advance in step with addRow so that setValueAt hits the row
                                // just added.
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), i, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), i, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
                                sprDa02s.setValueAt(movimento, i, "Movimento");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022rem(), i, "Remessa");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022dtrem(), i, "Data");
                                sprDa02s.setValueAt((ab453 == null) ? null : (ab453.getAb453descr() == null) ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), i, "Ocorrência");
                                sprDa02s.setValueAt((ab49 == null) ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), i, "Código de Lançamento");
                                // A blank payment-date field leaves the cell null. Otherwise it is
                                // parsed as ddMMyy, and an invalid date throws and ends the run.
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0) ? sdf.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, i, "Juros");
                                Decimal multa = new Decimal(0);
                                sprDa02s.setValueAt(multa, i, "Multa");
                                Decimal encargos = new Decimal(txt.getSubString(214, 227)).divide(100.0);
                                sprDa02s.setValueAt(encargos, i, "Encargos");
                                // The two discount fields (227–240 and 240–253) are summed and
                                // stored negated. This way every adjustment column can simply be
                                // added to the document value.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)).negative();
                                sprDa02s.setValueAt(desconto, i, "Desconto");
                                // Field 253–266 is only tested here for zero, and its amount is
                                // not used. If it is nonzero, "Recebido" is computed as value +
                                // interest + fine + charges + (negative) discount. If it is zero,
                                // "Recebido" is 0.
                                if (new Decimal(txt.getSubString(253, 266)).compareTo(0.0) != 0) {
                                    sprDa02s.setValueAt(da02.getDa02valor().sum(juros).sum(multa).sum(encargos).sum(desconto), i, "Recebido");
                                } else {
                                    sprDa02s.setValueAt(new Decimal(0), i, "Recebido");
                                }
                                // In this layout "Nosso Número" comes from field 85–94 and no
                                // check digit column is filled. layout110 reads 62–71 instead and
                                // splits off the DV.
                                sprDa02s.setValueAt(txt.getSubString(85, 94), i, "Nosso Número");
                                sprDa02s.setValueAt(da02, i, "Da02");
                                sprDa02s.setValueAt(ab49, i, "Ab49");
                                if (ab49 != null) {
                                    // A row is coloured only when a posting code (Ab49) was
                                    // resolved. A row without the colour was accepted but has no
                                    // matching return combination.
                                    sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
                                }
                                i++;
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
     * Same flow as layout100, with three differences. The bank reason code (field 368–371) is
     * resolved and shown as "Motivo". The received amount is read directly. Charges are derived
     * from the other amounts instead of being read.
     */
    private void layout110(final TextFile txt, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    int i = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    txt.nextLine();
                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        if (txt.getSubString(0, 1).equals("1")) {
                            String seu_numero = txt.getSubString(37, 62).trim();
                            int idx = seu_numero.indexOf(";", -1);
                            Da02 da02 = null;
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            boolean host = true;
                            da02 = selecionarDocumento(txt, seu_numero, idx, 116, 122, 122, 126);
                            Integer movimento = (idx == -1) ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(seu_numero.substring(idx + 1, seu_numero.length())));
                            if (da02 == null) {
                                host = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                } else {
                                    // The reason is looked up only when the occurrence was found,
                                    // because its key is the occurrence id. A missing reason
                                    // leaves "Motivo" empty but does not reject the line.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(368, 371));
                                }
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(368, 371), da02.getAb19().getAb19codigo());
                                ab49 = (ab452 == null) ? null : ab452.getAb49();
                            }
                            if (host) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), i, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), i, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
                                sprDa02s.setValueAt(movimento, i, "Movimento");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022rem(), i, "Remessa");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022dtrem(), i, "Data");
                                sprDa02s.setValueAt((ab453 == null) ? null : (ab453.getAb453descr() == null) ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), i, "Ocorrência");
                                sprDa02s.setValueAt((ab4531 == null) ? null : (ab4531.getAb4531descr() == null) ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), i, "Motivo");
                                sprDa02s.setValueAt((ab49 == null) ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), i, "Código de Lançamento");
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0) ? sdf.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
                                // Here field 253–266 is the received amount in cents, for example
                                // "0000000010050" gives 100.50. It is shown as is, not recomputed.
                                Decimal valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(valorRecebido, i, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, i, "Juros");
                                sprDa02s.setValueAt(new Decimal(0), i, "Multa");
                                // Only the first discount field is used in this layout. It is kept
                                // positive for calcularEncargos and negated just for display.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0);
                                sprDa02s.setValueAt(desconto.negative(), i, "Desconto");
                                // Charges are not read from the file. They are derived from the
                                // received amount, the document value, the interest, a zero fine
                                // and the discount, so "Encargos" absorbs whatever difference
                                // remains.
                                Decimal encargos = calcularEncargos(valorRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                sprDa02s.setValueAt(encargos, i, "Encargos");
                                // Last character of the field is the check digit
                                String value = txt.getSubString(62, 71);
                                sprDa02s.setValueAt(value.substring(0, value.length() - 1), i, "Nosso Número");
                                sprDa02s.setValueAt(value.substring(value.length() - 1), i, "DV");
                                sprDa02s.setValueAt(da02, i, "Da02");
                                // Both row types are parsed the same way apart from their fields:
                                // a line whose first character is "1" is a detail row, and the
                                // header line is skipped before the loop. The key is field 37–62
                                // ("seu_numero"). If it contains ';', the digits after the
                                // semicolon are the movement number; otherwise the movement is 0.
                                sprDa02s.setValueAt(ab49, i, "Ab49");
                                if (ab49 != null) {
                                    sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
                                }
                                i++;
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
