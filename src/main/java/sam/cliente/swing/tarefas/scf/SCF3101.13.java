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
 * Screen that reads a bank return file, checks each detail record against its document (Da02) and
 * fills one grid with accepted records and another with inconsistencies.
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
     * Reads a return file in the layout handled by this method. The work runs in a
     * MultitecSwingThread that can be cancelled, and any exception, including a parse failure,
     * ends the whole read and is shown through TelaErro.
     */
    private void layout120(final TextFile txt, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are rebuilt on every read, so a second read never keeps data from
                    // the first one.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<>();

                    int linha = 0;
                    boolean ok;

                    // The payment date field is six digits in day-month-two-digit-year order, e.g.
                    // "050324".
                    SimpleDateFormat format = new SimpleDateFormat("ddMMyy");

                    // The first line is skipped without checking its type, so a file with no
                    // header would lose its first detail record.
                    txt.nextLine(); // Ignora o header do arquivo.

                    // Cancellation is checked once per line, so a cancel request takes effect only
                    // at the start of the next line.
                    while (txt.nextLine()) {
                        ok = true;

                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        // Only lines whose first character is "1" are detail records. Any other
                        // line, including the trailer, is ignored without a message.
                        if (txt.getSubString(0, 1).equals("1")) {
                            // Columns 37 to 62 carry the document key and, after an optional ";",
                            // the movement number. For example, with "...;3" the movement is 3.
                            String outrosDados = txt.getSubString(37, 62).trim();
                            // The -1 start index behaves like 0 here. When there is no ";" the
                            // movement is taken as 0.
                            int posicaoSeparador = outrosDados.indexOf(";", -1);

                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;

                            // The document key is resolved from outrosDados. The column pairs
                            // 116-122 and 122-126 are passed as they stand for this layout.
                            Da02 da02 = selecionarDocumento(txt, outrosDados, posicaoSeparador, 116, 122, 122, 126);
                            // Only the digits after ";" are parsed. A ";" followed by no digits
                            // makes parseInt fail and aborts the read.
                            Integer movimento = (posicaoSeparador == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(outrosDados.substring(posicaoSeparador + 1, outrosDados.length()))));

                            // A line whose document cannot be found is dropped without an
                            // inconsistency row.
                            if (da02 == null) {
                                ok = false;
                            } else {

                                setMensagem("Validando documento: " + da02.getDa02num());
                                // Verificando se o docuemnto já foi recebido                        
                                if (da02.getDa02quita().intValue() > 0) {

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se existe um registro referente ao Destalhe.
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o valor é o mesmo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100D)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o código de ocorrência informado está 
                                // cadastrado.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                } else {
                                    // The reason code (columns 301-303 in this layout) is looked
                                    // up only when the occurrence exists. A missing reason does
                                    // not reject the record.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(301, 303));
                                }

                                // No matching combination leaves ab49 null. The row is still
                                // accepted but shown without a posting code and without the
                                // highlight colour.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(301, 303), da02.getAb19().getAb19codigo());

                                ab49 = (ab452 == null ? null : ab452.getAb49());
                            }

                            // sprDa02s rows are addressed by linha, which counts only accepted
                            // rows. This assumes the grid was empty when the read started.
                            if (ok) {

                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), linha, "Remessa");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), linha, "Data");
                                // When the description is null, only the code is shown. Otherwise
                                // the display is "code-description".
                                sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), linha, "Ocorrência");
                                sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), linha, "Motivo");
                                sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), linha, "Código de Lançamento");
                                // A blank date gives a null cell. A non-blank value that is not a
                                // valid date throws and aborts the read.
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null), linha, "Data Pgto");

                                // All money fields are 13-digit integers in cents, divided by 100.
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100D);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");

                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100D);
                                sprDa02s.setValueAt(juros, linha, "Juros");

                                // This layout reads no fine, so fine is always zero here and is
                                // passed as zero to calcularEncargos.
                                sprDa02s.setValueAt(new Decimal(0), linha, "Multa");

                                // The discount is the sum of the two adjacent fields 227-240 and
                                // 240-253. For example, 1.00 plus 0.50 gives 1.50, which is shown
                                // negated as -1.50.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100D).sum(new Decimal(txt.getSubString(240, 253)).divide(100D));
                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");

                                // The last character of the eleven-character field is the check
                                // digit. The rest is the "nosso número".
                                String nossoNumero = txt.getSubString(126, 137);
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linha, "DV");

                                // The Da02 and Ab49 objects are kept in hidden cells so later
                                // steps can use the objects themselves rather than the displayed
                                // text.
                                sprDa02s.setValueAt(da02, linha, "Da02");

                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                // The green row marks records that found a posting code.
                                if (ab49 != null) {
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

    /**
     * Same flow as layout120, but this layout takes the reason from columns 79-82, the second
     * occurrence code from columns 106-108, the nosso número from columns 62-73, and reads the
     * fine from columns 279-292.
     */
    private void layout130(final TextFile txt, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<>();

                    int linha = 0;
                    boolean ok;

                    SimpleDateFormat format = new SimpleDateFormat("ddMMyy");

                    txt.nextLine(); // Ignora o header do arquivo.

                    while (txt.nextLine()) {
                        ok = true;

                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        if (txt.getSubString(0, 1).equals("1")) {
                            String outrosDados = txt.getSubString(37, 62).trim();
                            int posicaoSeparador = outrosDados.indexOf(";", -1);

                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;

                            Da02 da02 = selecionarDocumento(txt, outrosDados, posicaoSeparador, 116, 122, 122, 126);
                            Integer movimento = (posicaoSeparador == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(outrosDados.substring(posicaoSeparador + 1, outrosDados.length()))));

                            if (da02 == null) {
                                ok = false;
                            } else {

                                setMensagem("Validando documento: " + da02.getDa02num());
                                // Verificando se o docuemnto já foi recebido                        
                                if (da02.getDa02quita().intValue() > 0) {

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se existe um registro referente ao Destalhe.
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o valor é o mesmo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100D)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o código de ocorrência informado está 
                                // cadastrado.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                } else {
                                    // The reason field here is three characters wide (79-82),
                                    // unlike the two-character field in layout120.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(79, 82));
                                }

                                // The second code passed here is two characters long (106-108),
                                // where layout120 passes one (107-108).
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(106, 108), da02.getAb15().getAb15codigo(), txt.getSubString(79, 82), da02.getAb19().getAb19codigo());

                                ab49 = (ab452 == null ? null : ab452.getAb49());
                            }

                            if (ok) {

                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), linha, "Remessa");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), linha, "Data");
                                sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), linha, "Ocorrência");
                                sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), linha, "Motivo");
                                sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), linha, "Código de Lançamento");
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null), linha, "Data Pgto");

                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100D);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");

                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100D);
                                sprDa02s.setValueAt(juros, linha, "Juros");

                                // Unlike layout120, the fine is read from the file and is included
                                // in the charge calculation.
                                Decimal multa = new Decimal(txt.getSubString(279, 292)).divide(100D);
                                sprDa02s.setValueAt(multa, linha, "Multa");

                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100D).sum(new Decimal(txt.getSubString(240, 253)).divide(100D));
                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, multa, desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");

                                // In this layout the nosso número sits before the occurrence
                                // fields, at columns 62-73.
                                String nossoNumero = txt.getSubString(62, 73);
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linha, "DV");

                                sprDa02s.setValueAt(da02, linha, "Da02");

                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                if (ab49 != null) {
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
