package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;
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

    private void layout012(final TextFile txt, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The per-run state is rebuilt on every call, so each run starts from empty
                    // maps.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    Ab45 contaBanco = (Ab45) controleAb45.getObjeto();
                    // linhaSpread must stay equal to the index of the row just added to sprDa02s.
                    // It is advanced only after a valid record, so sprDa02s is assumed to start
                    // with no rows.
                    int linhaSpread = 0;
                    Da022 da022 = null;
                    Da02 da02 = null;
                    Ab4531 ab4531 = null;
                    Ab452 ab452 = null;
                    Ab49 ab49 = null;
                    Ab453 ab453 = null;
                    SimpleDateFormat formato = new SimpleDateFormat("ddMMyy");

                    //pula a primeira linha
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Cancellation is checked once per line, so a request stops the run at the
                        // next line. Rows already added are kept.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Only segment T lines start a document here. Other lines, including any U
                        // line not consumed right after a T, are skipped.
                        if (txt.getSubString(13, 14).equals("T")) {
                            // The lookups from the previous record are cleared, so a failed lookup
                            // cannot carry an earlier record's values into this one.
                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da022 = null;

                            String descAb49 = txt.getSubString(105, 130).trim();
                            // indexOf with a negative start index searches from the start of the
                            // string, so this finds the first ';'.
                            int posicaoBarra = descAb49.indexOf(";", -1);
                            boolean valido = true;
                            da02 = selecionarDocumento(txt, descAb49, posicaoBarra, 58, 67, 67, 73);
                            //verificar se o documento existe
                            Integer mov = posicaoBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(descAb49.substring(posicaoBarra + 1, descAb49.length())));
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }

                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), mov);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }

                                //verificar se o valor do documento é diferente
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(81, 96)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                //selecionar infos da posicao
                                ab453 = ab453Dao.findByUniqueKey(contaBanco.getAb45id(), txt.getSubString(15, 17));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(15, 17) + " informada no retorno para o documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    // The motivo is looked up only when the occurrence exists, so
                                    // a missing ab453 also leaves ab4531 null.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(213, 215));
                                }
                                // The combination is resolved from the occurrence, the code at
                                // 57-58, the document type, the motivo and the ab19 code. When it
                                // is not found, ab49 stays null and the row is shown without a
                                // launch code.
                                ab452 = ab45bo.selecionarCombinacaoRetorno(contaBanco, txt.getSubString(15, 17),
                                        txt.getSubString(57, 58), da02.getAb15().getAb15codigo(), txt.getSubString(213, 215), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            // A row is added only when every check passed, and each failed check
                            // has already written its own line to sprInconsistencias. The ab49
                            // lookup does not block a row, since a null ab49 just leaves the row
                            // uncoloured and the code cell empty.
                            if (valido) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linhaSpread, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linhaSpread, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linhaSpread, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linhaSpread, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linhaSpread, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linhaSpread, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linhaSpread, "Valor");

                                // Movimento
                                sprDa02s.setValueAt(mov, linhaSpread, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linhaSpread, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linhaSpread, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linhaSpread, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linhaSpread, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linhaSpread, "Código de Lançamento");
                                sprDa02s.setValueAt(da02, linhaSpread, "Da02");
                                sprDa02s.setValueAt(ab49, linhaSpread, "Ab49");

                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linhaSpread, null, new Color(8,163,128));
                                }
                                //Registro T
                                String nossoNum = txt.getSubString(37, 57).trim();
                                sprDa02s.setValueAt(nossoNum.substring(0, nossoNum.length() - 1), linhaSpread, "Nosso Número");
                                sprDa02s.setValueAt(nossoNum.substring(nossoNum.length() - 1, nossoNum.length()), linhaSpread, "DV");
                                // valor do registro T somado aos descontos do registro U
                                Decimal vlrSegmentoT = new Decimal(txt.getSubString(198, 213)).divide(100.0);

                                //Registro U
                                txt.nextLine();
                                if (txt.getSubString(13, 14).equals("U")) {
                                    // Segment U must follow its segment T on the very next line.
                                    // If the line after T is not a U, the row keeps only the T
                                    // data: no payment date, amounts or encargos are filled in.
                                    // That line is also consumed here, so the loop's next read
                                    // starts after it.
                                    Date dataCredito = txt.getSubString(137, 145).trim().length() > 0 ? formato.parse(txt.getSubString(137, 145)) : null;
                                    sprDa02s.setValueAt(dataCredito, linhaSpread, "Data Pgto");
                                    Decimal vlrRecebido2 = new Decimal(txt.getSubString(92, 107)).divide(100.0);
                                    // The amount at 92-107 is used when it is non-zero. When it is
                                    // zero, the amount at 77-92 is used. Every amount field is
                                    // read as a whole number of cents and divided by 100, so
                                    // "000000000012345" becomes 123.45.
                                    Decimal vlrRecebido = vlrRecebido2.equals(0.0) ? new Decimal(txt.getSubString(77, 92)).divide(100.0) : vlrRecebido2;
                                    sprDa02s.setValueAt(vlrRecebido, linhaSpread, "Recebido");
                                    Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
                                    sprDa02s.setValueAt(juros, linhaSpread, "Juros");
                                    sprDa02s.setValueAt(new Decimal(0), linhaSpread, "Multa");
                                    // The T value at 198-213 is added to the two U fields at 47-62
                                    // and 32-47 to form the discount. For example, 1.50 + 2.00 +
                                    // 0.50 gives a discount of 4.00, which is shown as -4.00 and
                                    // passed positive to calcularEncargos.
                                    Decimal descontos = vlrSegmentoT.sum(new Decimal(txt.getSubString(47, 62)).divide(100.0)).sum(new Decimal(txt.getSubString(32, 47)).divide(100.0));
                                    sprDa02s.setValueAt(descontos.negative(), linhaSpread, "Desconto");
                                    Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);
                                    sprDa02s.setValueAt(encargos, linhaSpread, "Encargos");
                                }
                                linhaSpread++;
                            }//fim do incio do if
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any failure, including a parse error or a cancellation, ends here. The rows filled
            // so far stay in the grids.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    private void layout020(final TextFile txt, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    // This keeps the same row-index rule as layout012. Only valid type-1 records
                    // add a row.
                    int linhaSpread = 0;
                    Da022 da022 = null;
                    Da02 da02 = null;
                    Ab4531 ab4531 = null;
                    Ab452 ab452 = null;
                    Ab49 ab49 = null;
                    Ab453 ab453 = null;
                    SimpleDateFormat formato = new SimpleDateFormat("ddMMyy");

                    //pula a primeira linha
                    txt.nextLine();

                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Only detail lines with record type "1" are processed. Header and trailer
                        // lines are ignored.
                        if (txt.getSubString(0, 1).equals("1")) {
                            // The lookups are reset for each detail line, as in layout012.
                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da022 = null;

                            String descAb49 = txt.getSubString(37, 62).trim();
                            int posicaoBarra = descAb49.indexOf(";", -1);
                            boolean valido = true;
                            da02 = selecionarDocumento(txt, descAb49, posicaoBarra, 116, 122, 122, 126);
                            //verificar se o documento existe
                            Integer mov = posicaoBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(descAb49.substring(posicaoBarra + 1, descAb49.length())));
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                //verificar se o documento ja foi baixado
                                if (da02.getDa02quita() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }

                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), mov);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                //verificar se o valor do documento é diferente
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                //selecionar infos da posicao

                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(383, 385));
                                }
                                // This combination lookup receives the ab45 parameter, unlike the
                                // occurrence lookup above.
                                ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110),
                                        txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(383, 385), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            if (valido) {
                                //montar o documento de baixa
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linhaSpread, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linhaSpread, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linhaSpread, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linhaSpread, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linhaSpread, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linhaSpread, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linhaSpread, "Valor");
                                // Movimento
                                sprDa02s.setValueAt(mov, linhaSpread, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linhaSpread, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linhaSpread, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linhaSpread, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linhaSpread, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linhaSpread, "Código de Lançamento");
                                // The same blank-to-null rule applies to the date at 110-116.
                                Date dataCredito = txt.getSubString(110, 116).trim().length() > 0 ? formato.parse(txt.getSubString(110, 116)) : null;
                                sprDa02s.setValueAt(dataCredito, linhaSpread, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, linhaSpread, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linhaSpread, "Juros");
                                sprDa02s.setValueAt(new Decimal(0), linhaSpread, "Multa");
                                // The discount is the sum of the two fields at 227-240 and
                                // 240-253. It is shown negative, with multa fixed at zero.
                                Decimal descontos = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
                                sprDa02s.setValueAt(descontos.negative(), linhaSpread, "Desconto");
                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);
                                sprDa02s.setValueAt(encargos, linhaSpread, "Encargos");
                                // This field is not trimmed, so any trailing space in the file
                                // becomes the DV.
                                String nossoNumero = txt.getSubString(126, 137);
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linhaSpread, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linhaSpread, "DV");
                                sprDa02s.setValueAt(da02, linhaSpread, "Da02");
                                sprDa02s.setValueAt(ab49, linhaSpread, "Ab49");

                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linhaSpread, null, new Color(8,163,128));
                                }

                                linhaSpread++;
                            }//fim do incio do if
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
