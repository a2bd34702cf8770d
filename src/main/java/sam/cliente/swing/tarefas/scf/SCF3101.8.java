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
 * Swing task screen that reads a bank return file, checks each returned document against the
 * database and fills sprDa02s with the valid ones and sprInconsistencias with one message per
 * failed check.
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
     * Reads a return file laid out in segments: a "T" line carries the document and occurrence
     * data and the line right after it is expected to be the matching "U" line with the amounts
     * and payment date.
     */
    private void layout042(final TextFile txtFile, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on every run so values from an earlier file never
                    // leak into this one.
                    SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    SCF3101.this.mapMovimento = new HashMap<>();
                    Ab45 ab45Selecionado = (Ab45) SCF3101.this.controleAb45.getObjeto();
                    int row = 0;
                    SimpleDateFormat simpleDate = new SimpleDateFormat("ddMMyy");
                    // Skips the first line before the loop; the loop's own nextLine then starts on
                    // the second line.
                    txtFile.nextLine();
                    while (txtFile.nextLine()) {
                        // Checked once per line so a cancel from the wait dialog stops the run
                        // between lines, not in the middle of one.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Only "T" segment lines start a document; other lines are passed over,
                        // and a "U" line is read inside this branch instead.
                        if (txtFile.getSubString(13, 14).equals("T")) {
                            String str = txtFile.getSubString(105, 130).trim();
                            // The text after the last ';' in the identifier field is the movement
                            // number; with no ';' the index is -1 and the movement defaults to 0.
                            // Example: "123;04" gives 4, since only the digits after ';' are
                            // parsed.
                            int inicio = str.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da02mov = null;
                            Da02 da02 = SCF3101.this.selecionarDocumento(txtFile, str, inicio, 58, 67, 67, 73);
                            Integer movimento = inicio == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(str.substring(inicio + 1, str.length())));
                            boolean valido = true;
                            // A null document adds no inconsistency row here; any message for it
                            // is left to selecionarDocumento.
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                // Every check below still runs after an earlier one fails, so one
                                // document can add several inconsistency rows but is never shown
                                // in sprDa02s.
                                if (da02.getDa02quita().intValue() > 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // A return for a movement never sent in a remittance is rejected.
                                da02mov = SCF3101.this.da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da02mov == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // A document worth exactly 0.01 skips the value comparison.
                                // Otherwise the file amount is in cents: "000000000012345" becomes
                                // 123.45.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01d)) != 0 && da02.getDa02valor().compareTo(new Decimal(txtFile.getSubString(81, 96)).divide(100.0)) != 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // The occurrence code is looked up under the bank chosen on
                                // screen; the reason code is looked up only once the occurrence is
                                // found.
                                ab453 = SCF3101.this.ab453Dao.findByUniqueKey(ab45Selecionado.getAb45id(), txtFile.getSubString(15, 17));
                                if (ab453 == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("A ocorrência " + txtFile.getSubString(15, 17) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    ab4531 = SCF3101.this.ab4531Dao.findByUniqueKey(ab453.getAb453id(), txtFile.getSubString(213, 215));
                                }
                                // A missing combination leaves ab49 null, which does not make the
                                // document invalid; the row is then shown without a posting code
                                // and without the highlight colour.
                                Ab452 ab452 = SCF3101.this.ab45bo.selecionarCombinacaoRetorno(ab45Selecionado, txtFile.getSubString(15, 17), txtFile.getSubString(57, 58), da02.getAb15().getAb15codigo(), txtFile.getSubString(213, 215), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            if (valido) {
                                SCF3101.this.sprDa02s.addRow();
                                // row counts only valid documents, so it stays in step with the
                                // rows added to sprDa02s.
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                SCF3101.this.sprDa02s.setValueAt(movimento, row, "Movimento");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022rem(), row, "Remessa");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022dtrem(), row, "Data");
                                SCF3101.this.sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), row, "Ocorrência");
                                SCF3101.this.sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), row, "Motivo");
                                SCF3101.this.sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
                                SCF3101.this.sprDa02s.setValueAt(da02, row, "Da02");
                                SCF3101.this.sprDa02s.setValueAt(ab49, row, "Ab49");
                                if (ab49 != null) {
                                    SCF3101.this.sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
                                }
                                // The last character of the trimmed field is the check digit and
                                // the rest is the number. Example: "12345678" gives "1234567" and
                                // "8". An all-blank field throws here.
                                String d02cobnum = txtFile.getSubString(37, 57).trim();
                                SCF3101.this.sprDa02s.setValueAt(d02cobnum.substring(0, d02cobnum.length() - 1), row, "Nosso Número");
                                SCF3101.this.sprDa02s.setValueAt(d02cobnum.substring(d02cobnum.length() - 1, d02cobnum.length()), row, "DV");
                                // The tariff is read before the next line replaces the current
                                // one; it is later added into the discount.
                                Decimal taxa = new Decimal(txtFile.getSubString(198, 213)).divide(100.0);
                                // Moves on to the segment that should follow; if it is not "U",
                                // the amount columns stay empty and that line is never checked as
                                // a "T".
                                txtFile.nextLine();
                                if (txtFile.getSubString(13, 14).equals("U")) {
                                    // A blank date field gives a null payment date instead of a
                                    // parse error.
                                    SCF3101.this.sprDa02s.setValueAt(txtFile.getSubString(137, 145).trim().length() > 0 ? simpleDate.parse(txtFile.getSubString(137, 145)) : null, row, "Data Pgto");
                                    Decimal vlrRecebido = new Decimal(txtFile.getSubString(92, 107)).divide(100.0);
                                    SCF3101.this.sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                    Decimal juros = new Decimal(txtFile.getSubString(17, 32)).divide(100.0);
                                    SCF3101.this.sprDa02s.setValueAt(juros, row, "Juros");
                                    // Fine is always 0 here and passed as 0 to calcularEncargos.
                                    SCF3101.this.sprDa02s.setValueAt(new Decimal(0), row, "Multa");
                                    // Discount = tariff + the two other deductions, all in cents.
                                    // Example: 1.50 + 2.00 + 0.50 = 4.00, shown as -4.00.
                                    Decimal desconto = taxa.sum(new Decimal(txtFile.getSubString(47, 62)).divide(100.0)).sum(new Decimal(txtFile.getSubString(32, 47)).divide(100.0));
                                    SCF3101.this.sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                    Decimal encargo = SCF3101.this.calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                    SCF3101.this.sprDa02s.setValueAt(encargo, row, "Encargos");
                                }
                                row++;
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any error, cancellation included, ends up here with one generic message; rows filled
            // before the failure stay on screen.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Reads a return file with one line per document: detail lines start with "1", and every
     * amount and the payment date sit on that same line.
     */
    private void layout050(final TextFile txtFile, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    SCF3101.this.mapMovimento = new HashMap<>();
                    int row = 0;
                    SimpleDateFormat simpleDate = new SimpleDateFormat("ddMMyy");
                    // The first line is skipped before the loop, as in layout042.
                    txtFile.nextLine();
                    while (txtFile.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        if (txtFile.getSubString(0, 1).equals("1")) {
                            // Same identifier and ';' movement rule as layout042, read from other
                            // columns.
                            String str = txtFile.getSubString(37, 62).trim();
                            int inicio = str.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da02mov = null;
                            Da02 da02 = SCF3101.this.selecionarDocumento(txtFile, str, inicio, 116, 122, 122, 126);
                            Integer movimento = inicio == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(str.substring(inicio + 1, str.length())));
                            boolean valido = true;
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita().intValue() > 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                da02mov = SCF3101.this.da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da02mov == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // A 0.01 value skips the comparison; the file amount is 13
                                // characters of cents, divided by 100.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01d)) != 0 && da02.getDa02valor().compareTo(new Decimal(txtFile.getSubString(152, 165)).divide(100.0)) != 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // Here the bank is taken from the navigation control's id, while
                                // the combination lookup below uses the ab45 argument.
                                ab453 = SCF3101.this.ab453Dao.findByUniqueKey(SCF3101.this.controleAb45.getObjeto().getValorId(), txtFile.getSubString(108, 110));
                                if (ab453 == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("A ocorrência " + txtFile.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    ab4531 = SCF3101.this.ab4531Dao.findByUniqueKey(ab453.getAb453id(), txtFile.getSubString(301, 303));
                                }
                                Ab452 ab452 = SCF3101.this.ab45bo.selecionarCombinacaoRetorno(ab45, txtFile.getSubString(108, 110), txtFile.getSubString(107, 108), da02.getAb15().getAb15codigo(), txtFile.getSubString(301, 303), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            if (valido) {
                                SCF3101.this.sprDa02s.addRow();
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                SCF3101.this.sprDa02s.setValueAt(movimento, row, "Movimento");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022rem(), row, "Remessa");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022dtrem(), row, "Data");
                                SCF3101.this.sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), row, "Ocorrência");
                                SCF3101.this.sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), row, "Motivo");
                                SCF3101.this.sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
                                // Date is in ddMMyy; a blank field gives null.
                                SCF3101.this.sprDa02s.setValueAt(txtFile.getSubString(25, 31).trim().length() > 0 ? simpleDate.parse(txtFile.getSubString(25, 31)) : null, row, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txtFile.getSubString(253, 266)).divide(100.0);
                                SCF3101.this.sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                Decimal juros = new Decimal(txtFile.getSubString(266, 279)).divide(100.0);
                                SCF3101.this.sprDa02s.setValueAt(juros, row, "Juros");
                                SCF3101.this.sprDa02s.setValueAt(new Decimal(0), row, "Multa");
                                // Discount here is only the sum of the two deduction fields, with
                                // no tariff. Example: 3.00 + 1.00 = 4.00, shown as -4.00.
                                Decimal desconto = new Decimal(txtFile.getSubString(227, 240)).divide(100.0).sum(new Decimal(txtFile.getSubString(240, 253)).divide(100.0));
                                SCF3101.this.sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                Decimal encargo = SCF3101.this.calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                SCF3101.this.sprDa02s.setValueAt(encargo, row, "Encargos");
                                // Untrimmed 10 characters: the first three and the last one are
                                // dropped, and the check digit comes from the column right after
                                // the field.
                                String d02cobnum = txtFile.getSubString(62, 72);
                                SCF3101.this.sprDa02s.setValueAt(d02cobnum.substring(3, d02cobnum.length() - 1), row, "Nosso Número");
                                SCF3101.this.sprDa02s.setValueAt(txtFile.getSubString(72, 73), row, "DV");
                                SCF3101.this.sprDa02s.setValueAt(da02, row, "Da02");
                                SCF3101.this.sprDa02s.setValueAt(ab49, row, "Ab49");
                                if (ab49 != null) {
                                    SCF3101.this.sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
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
