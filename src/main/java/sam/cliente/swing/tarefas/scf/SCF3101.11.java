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
 * Tarefa para recebimento de documentos a partir de arquivo retorno de banco.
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
     * Exibe os documentos do layout 090.
     * 
     * @param txt arquivo retorno
     * @param ab45 banco
     */
    private void layout090(final TextFile txt, final Ab45 ab45) {
        try {
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on each run, so results from an earlier file never
                    // mix with this one.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    Ab45 banco = (Ab45) controleAb45.getObjeto();
                    int linha = 0;
                    SimpleDateFormat df = new SimpleDateFormat("ddMMyy");
                    // The first line read is skipped, so the header record never reaches the
                    // detail checks; the loop then visits every following line.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Cancellation is checked once per line, so a long file can be aborted
                        // between records.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // 1 - Dados do título
                        if (txt.getSubString(0, 1).equals("1")) {
                            // Documento do retorno
                            String documento = txt.getSubString(37, 62).trim();
                            int index = documento.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            // Seleciona documento do retorno
                            Da02 documentoRetorno = selecionarDocumento(txt, documento, index, 116, 122, 122, 126);
                            // The movement number is whatever digits follow the first ";" in the
                            // document field, and 0 when there is no ";". A field like "1234;02"
                            // gives movement 2. The lookup of the shipment record below depends on
                            // this number.
                            Integer movimento = index == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(documento.substring(index + 1,
                                    documento.length())));
                            // Se à partir deste momento o registro for considerado válido
                            boolean regValido = true;
                            // An unmatched document is dropped without an inconsistency row,
                            // unlike the checks below.
                            if (documentoRetorno == null) {
                                regValido = false;
                            } else {
                                // Valida o documento
                                setMensagem("Validando documento: " + documentoRetorno.getDa02num());
                                // Verifica se o título já foi recebido
                                if (documentoRetorno.getDa02quita().intValue() > 0) {
                                    // Each failed check adds its own inconsistency row, so one
                                    // document can produce several rows. All checks still run so
                                    // every reason is listed.
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a remessa
                                da022 = da022Dao.findByDoctoAndMovimento(documentoRetorno.getDa02id(), movimento);
                                // Caso não exista a remessa
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                }
                                // Caso os valores não sejam iguais, não recebe o documento
                                if (documentoRetorno.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && documentoRetorno.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a ocorrência do retorno a partir dos parâmetros do banco
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110)
                                            + " informada no retorno para o documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela()
                                            + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                } else {
                                    // Seleciona o motivo da ocorrência
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(136, 139));
                                }
                                // Seleciona o lançamento através da combinação
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(banco, txt.getSubString(108, 110),
                                        txt.getSubString(107, 108), documentoRetorno.getAb15().getAb15codigo(), txt
                                                .getSubString(136, 139), documentoRetorno.getAb19().getAb19codigo());
                                // A missing combination leaves the entry undefined. The row is
                                // still shown when valid, just not colored.
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            // Se o registro for considerado válido
                            if (regValido) {
                                // linha counts only valid rows, so it stays aligned with the grid
                                // row index even when records are skipped.
                                sprDa02s.addRow();
                                // Documento
                                sprDa02s.setValueAt(documentoRetorno.getAb15().getAb15codigo() + "-"
                                        + documentoRetorno.getAb15().getAb15nome(), linha, "Documento");
                                // Número do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02num(), linha, "Número");
                                // Série do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02serie(), linha, "Série");
                                // Parcela do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02parcela(), linha, "Parcela");
                                // Entidade
                                sprDa02s.setValueAt(documentoRetorno.getAb80ByDa02ent().getAb80codigo() + "-"
                                        + documentoRetorno.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                // Data de vencimento
                                sprDa02s.setValueAt(documentoRetorno.getDa02dtvcton(), linha, "Vcto");
                                // Valor do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02valor(), linha, "Valor");
                                // Movimento
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                // Número de remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                // Data da remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                // Ocorrência selecionada
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453
                                        .getAb453codigo()
                                        + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                // Motivo da ocorrência
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo()
                                        : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linha, "Motivo");
                                // Lançamento selecionado
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha,
                                        "Código de Lançamento");
                                // Data do crédito
                                sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? df.parse(txt.getSubString(110, 116))
                                        : null, linha, "Data Pgto");
                                // Valor recebido
                                Decimal valorParcela = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                // Amounts in the file carry two implied decimals, so each field is
                                // divided by 100.
                                sprDa02s.setValueAt(valorParcela, linha, "Recebido");
                                // Juros
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linha, "Juros");
                                // Multa
                                Decimal multa = new Decimal(0);
                                sprDa02s.setValueAt(multa, linha, "Multa");
                                // Valor dos descontos
                                Decimal desconto = (new Decimal(txt.getSubString(227, 240)).divide(100.0)).sum(new Decimal(txt.getSubString(240,
                                        253)).divide(100.0));
                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
                                // Cálculo dos encargos
                                Decimal encargos = calcularEncargos(valorParcela, documentoRetorno.getDa02valor(), juros, multa, desconto);
                                sprDa02s.setValueAt(encargos, linha, "Encargos");
                                // Nosso número
                                String nossoNumero = txt.getSubString(62, 70);
                                // The whole 8-character field is the number only when the bank
                                // keeps its own number and does not generate a check digit.
                                // Otherwise the last character is split off as the check digit.
                                if (banco.getAb45nossonum().intValue() > 0 && banco.getAb45gerardv().intValue() == 0) {
                                    sprDa02s.setValueAt(nossoNumero, linha, "Nosso Número");
                                } else {
                                    sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                    // DV
                                    sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1, nossoNumero.length()), linha, "DV");
                                }
                                sprDa02s.setValueAt(documentoRetorno, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");
                                // Colore o registro caso já possa ser recebido, ou seja, o lançamento foi definido
                                if (ab49 != null) {
                                    // Green marks rows whose entry code is resolved and can be
                                    // received directly.
                                    sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
                                }
                                linha++;
                            }
                        }
                    }
                    return true;
                }
            };
            // Processing runs in the worker thread. Exceptions inside it are not caught by this
            // block, which only covers starting it.
            thread.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Exibe os documentos do layout 091.
     * 
     * @param txt arquivo retorno
     * @param ab45 banco
     */
    private void layout091(final TextFile txt, final Ab45 ab45) {
        try {
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Maps are reset for each processed file.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    int linha = 0;
                    SimpleDateFormat df = new SimpleDateFormat("ddMMyy");
                    // The first line read is skipped so the file header never reaches the segment
                    // checks below.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Dados do título
                        if (txt.getSubString(13, 14).equals("T")) {
                            // Documento do retorno
                            String documento = txt.getSubString(100, 125).trim();
                            int index = documento.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            // Seleciona documento do retorno
                            Da02 documentoRetorno = selecionarDocumento(txt, documento, index, 54, 60, 60, 69);
                            // Same rule as the 090 layout: digits after the first ";" give the
                            // movement, and no ";" gives 0.
                            Integer movimento = index == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(documento.substring(index + 1,
                                    documento.length())));
                            // Se à partir deste momento o registro for considerado válido
                            boolean regValido = true;
                            if (documentoRetorno == null) {
                                regValido = false;
                            } else {
                                // Valida o documento
                                setMensagem("Validando documento: " + documentoRetorno.getDa02num());
                                // Verifica se o título já foi recebido
                                if (documentoRetorno.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a remessa
                                da022 = da022Dao.findByDoctoAndMovimento(documentoRetorno.getDa02id(), movimento);
                                // Caso não exista a remessa
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                }
                                // Caso os valores não sejam iguais, não recebe o documento
                                if (documentoRetorno.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && documentoRetorno.getDa02valor().compareTo(new Decimal(txt.getSubString(77, 92)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a ocorrência do retorno a partir dos parâmetros do banco
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(15, 17));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(15, 17)
                                            + " informada no retorno para o documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela()
                                            + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                }
                                // Seleciona o lançamento através da combinação
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(15, 17), txt.getSubString(53, 54),
                                        documentoRetorno.getAb15().getAb15codigo(), null, documentoRetorno.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            // Se o registro for considerado válido
                            if (regValido) {
                                // linha counts only valid rows, keeping it equal to the grid index
                                // of the row just added.
                                sprDa02s.addRow();
                                // Documento
                                sprDa02s.setValueAt(documentoRetorno.getAb15().getAb15codigo() + "-"
                                        + documentoRetorno.getAb15().getAb15nome(), linha, "Documento");
                                // Número do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02num(), linha, "Número");
                                // Série do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02serie(), linha, "Série");
                                // Parcela do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02parcela(), linha, "Parcela");
                                // Entidade
                                sprDa02s.setValueAt(documentoRetorno.getAb80ByDa02ent().getAb80codigo() + "-"
                                        + documentoRetorno.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                // Data de vencimento
                                sprDa02s.setValueAt(documentoRetorno.getDa02dtvcton(), linha, "Vcto");
                                // Valor do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02valor(), linha, "Valor");
                                // Movimento
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                // Número de remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                // Data da remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                // Ocorrência selecionada
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453
                                        .getAb453codigo()
                                        + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                // Lançamento selecionado
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha,
                                        "Código de Lançamento");
                                // Nosso número
                                String nossoNumero = txt.getSubString(40, 53);
                                // In this layout the last character of the 13-character field is
                                // always treated as the check digit.
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                // DV
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linha, "DV");
                                sprDa02s.setValueAt(documentoRetorno, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");
                                // Colore o registro caso já possa ser recebido, ou seja, o lançamento foi definido
                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
                                }
                                // Próxima linha
                                txt.nextLine();
                                // Dados do título: continuação
                                if (txt.getSubString(13, 14).equals("U")) {
                                    // Data do crédito
                                    sprDa02s.setValueAt(txt.getSubString(137, 145).trim().length() > 0 ? df
                                            .parse(txt.getSubString(137, 145)) : null, linha, "Data Pgto");
                                    // Valor recebido
                                    Decimal valorParcela = new Decimal(txt.getSubString(92, 107)).divide(100.0);
                                    sprDa02s.setValueAt(valorParcela, linha, "Recebido");
                                    // Juros
                                    Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
                                    sprDa02s.setValueAt(juros, linha, "Juros");
                                    // Multa
                                    Decimal multa = new Decimal(0);
                                    sprDa02s.setValueAt(multa, linha, "Multa");
                                    // Valor dos descontos
                                    Decimal desconto = (new Decimal(txt.getSubString(47, 62)).divide(100.0)).sum(new Decimal(txt
                                            .getSubString(32, 47)).divide(100.0));
                                    sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
                                    // Cálculo dos encargos
                                    Decimal encargos = calcularEncargos(valorParcela, documentoRetorno.getDa02valor(), juros, multa,
                                            desconto);
                                    sprDa02s.setValueAt(encargos, linha, "Encargos");
                                }
                                linha++;
                            }
                        }
                    }
                    return true;
                }
            };
            // This only catches failures while starting the thread. Errors during reading are left
            // to the thread itself.
            thread.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
        }
    }

}
