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

    private void layout010(final TextFile txt, final Ab45 ab45)
    {
        try {
            MultitecSwingThread mt = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Rebuilt on every run, so entries from a previously loaded return file never
                    // carry over into this one.
                    mapDa02s = new MultiMap("da02id, " +
                                            "ab49, " +
                                            "ocorrencia, " +
                                            "dataCredito, " +
                                            "nossoNum, " +
                                            "dv, " +
                                            "movimento, " +
                                            "vlrRecebido, " +
                                            "juros, " +
                                            "multa, " +
                                            "encargos, " +
                                            "desconto");
                    // Reset together with mapDa02s so both maps describe the same file.
                    mapMovimento = new HashMap<>();

                    // Index of the next row this run writes into sprDa02s. It moves on only when a
                    // document is accepted, so rejected records leave no gap in the grid.
                    int linha = 0;

                    Da02 da02;
                    Da022 da022;

                    Ab453 ab453;
                    Ab4531 ab4531;
                    Ab49 ab49;

                    boolean doctoOK;

                    // Payment dates in the return come as six digits, day, month, two-digit year,
                    // e.g. "050324".
                    SimpleDateFormat sdfRetorno = new SimpleDateFormat("ddMMyy");

                    // The first line is the file header and is skipped; only the lines after it
                    // are read as records.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Checked once per line, so a cancel takes effect before the next record
                        // is handled.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        // Only records of type "1" are documents; all other record types in this
                        // layout are ignored.
                        if (txt.getSubString(0, 1).equals("1")) {
                            // Every check below runs even after one has failed, so all
                            // inconsistencies of a document are listed, not just the first.
                            doctoOK = true;

                            // Cleared for each record so values found for the previous document
                            // are never shown on this row.
                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da02 = null;
                            da022 = null;

                            //  Seleciona o documento
                            String nossoNumero = txt.getSubString(37, 62).trim();

                            //  Procura o ";"
                            int posPontoVirgula = nossoNumero.indexOf(";", -1);

                            // The field positions passed here are the ones this layout uses to
                            // select the document.
                            da02 = selecionarDocumento(txt, nossoNumero, posPontoVirgula, 116, 122, 122, 126);

                            //  Obtém o movimento
                            Integer movimento = posPontoVirgula == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nossoNumero.substring(posPontoVirgula + 1, nossoNumero.length())));

                            // A record whose document is not found adds no row and no
                            // inconsistency message.
                            if (da02 == null) {
                                doctoOK = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());

                                // A document with a quitação value above zero is reported as
                                // already received and left out of the grid.
                                if (da02.getDa02quita().intValue() > 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Seleciona o movimento
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Verifica se os valores do documento remessa e retorno estão de acordo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Localiza a ocorrência de acordo com a informação passada
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                } else {
                                    // The reason code is looked up only when the occurrence
                                    // exists, because it is keyed by the occurrence id.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(80, 82));
                                }

                                //  Localiza o lançamento de acordo com o banco, ocorrência, motivo e título
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(106, 108), da02.getAb15().getAb15codigo(), txt.getSubString(80, 82), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            if (doctoOK) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linha, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
                                // A blank payment date leaves the cell empty instead of failing to
                                // parse.
                                sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdfRetorno.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linha, "Juros");
                                // This layout carries no fine field, so Multa is always zero.
                                sprDa02s.setValueAt(new Decimal(0), linha, "Multa");
                                // Discount = field 227-240 minus field 292-305 plus field 240-253.
                                // With 10.00, 2.00 and 1.50 it is 9.50, shown in the grid as
                                // -9.50.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0)
                                  .subtract(new Decimal(txt.getSubString(292, 305)).divide(100.0))
                                  .sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));

                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                // Multa goes in as zero here as well, matching the column above.
                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");
                                sprDa02s.setValueAt(txt.getSubString(62, 73), linha, "Nosso Número");
                                sprDa02s.setValueAt(txt.getSubString(73, 74), linha, "DV");
                                // The Da02 and Ab49 objects are kept in the row so later steps can
                                // read them from the grid instead of the text.
                                sprDa02s.setValueAt(da02, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                // Rows that already have a lançamento are highlighted; rows
                                // without one keep the default color.
                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(0x08a380));
                                }

                                ++linha;
                            }
                        }
                    }

                    return true;
                }
            };
            mt.iniciaExecucao();
        } catch (Exception e) {
            // Errors raised while the task is being set up or started are shown to the user under
            // this message.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Same processing as layout010 for a different layout. Detail records are type "7". The nosso
     * número is read from 38-63 and the reason code from 86-88. The grid shows nosso número 70-80
     * and no DV. The discount has no subtracted field.
     */
    private void layout011(final TextFile txt, final Ab45 ab45)
    {
        try {
            MultitecSwingThread mt = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Rebuilt on every run, so entries from a previously loaded return file never
                    // carry over into this one.
                    mapDa02s = new MultiMap("da02id, " +
                                            "ab49, " +
                                            "ocorrencia, " +
                                            "dataCredito, " +
                                            "nossoNum, " +
                                            "dv, " +
                                            "movimento, " +
                                            "vlrRecebido, " +
                                            "juros, " +
                                            "multa, " +
                                            "encargos, " +
                                            "desconto");
                    mapMovimento = new HashMap<>();

                    // Index of the next row written. It moves on only for accepted documents, so
                    // the grid has no gaps.
                    int linha = 0;

                    Da02 da02;
                    Da022 da022;

                    Ab453 ab453;
                    Ab4531 ab4531;
                    Ab49 ab49;

                    boolean doctoOK;

                    SimpleDateFormat sdfRetorno = new SimpleDateFormat("ddMMyy");

                    // The header line is skipped before the detail records are read.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        // Only type "7" records are documents in this layout.
                        if (txt.getSubString(0, 1).equals("7")) {
                            // All checks still run after a failure so every inconsistency of the
                            // document is reported.
                            doctoOK = true;

                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da02 = null;
                            da022 = null;

                            //  Seleciona o documento
                            String nossoNumero = txt.getSubString(38, 63).trim();

                            //  Procura o ";"
                            int posPontoVirgula = nossoNumero.indexOf(";", -1);

                            da02 = selecionarDocumento(txt, nossoNumero, posPontoVirgula, 116, 122, 122, 126);

                            //  Obtém o movimento
                            Integer movimento = posPontoVirgula == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nossoNumero.substring(posPontoVirgula + 1, nossoNumero.length())));

                            if (da02 == null) {
                                doctoOK = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());

                                if (da02.getDa02quita().intValue() > 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Seleciona o movimento
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Verifica se os valores do documento remessa e retorno estão de acordo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Localiza a ocorrência de acordo com a informação passada
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                } else {
                                    // In this layout the reason code is read from columns 86-88.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(86, 88));
                                }

                                //  Localiza o lançamento de acordo com o banco, ocorrência, motivo e título
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(106, 108), da02.getAb15().getAb15codigo(), txt.getSubString(86, 88), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            if (doctoOK) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linha, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
                                sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdfRetorno.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linha, "Juros");
                                sprDa02s.setValueAt(new Decimal(0), linha, "Multa");
                                // Discount here is field 227-240 plus field 240-253. For 10.00 and
                                // 1.50 it is 11.50, shown as -11.50.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0)
                                  .sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));

                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");
                                // The nosso número shown here comes from 70-80, which is not the
                                // range used to select the document.
                                sprDa02s.setValueAt(txt.getSubString(70, 80), linha, "Nosso Número");
                                sprDa02s.setValueAt(da02, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(0x08a380));
                                }

                                ++linha;
                            }
                        }
                    }

                    return true;
                }
            };
            mt.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }
}
