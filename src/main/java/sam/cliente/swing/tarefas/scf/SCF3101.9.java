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
 * This screen reads a bank return file, lists the valid documents in sprDa02s and records problems
 * in sprInconsistencias.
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
     * Le o arquivo de retorno correspondente ao layout 060
     */
    private void layout060(final TextFile arq, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on every read, so data from an earlier file never
                    // carries over.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    
                    // This counts only the rows added to sprDa02s, so it indexes the row just
                    // added. Lines that fail validation are skipped without advancing it.
                    int row = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    
                    // The first line is the file header and is skipped before reading detail
                    // records.
                    arq.nextLine(); // Label do arquivo
                    
                    while (arq.nextLine()) {
                        // Cancellation is checked once per line, so a long file stops at the next
                        // record.
                        if(this.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        
                        // Only detail records, which start with "1", are processed. Every other
                        // line type is ignored.
                        if (arq.getSubString(0, 1).equals("1")) {
                            String nrDocBanco = arq.getSubString(37, 62).trim();
                            // A negative fromIndex makes indexOf search from the start, so this
                            // finds the first ';' in the bank document number, or returns -1 if
                            // there is none.
                            int posIndex = nrDocBanco.indexOf(";", -1);
                            
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            
                            // Pego o documento que estou olhando no arquivo retornado do banco
                            Da02 da02 = selecionarDocumento(arq, nrDocBanco, posIndex, 116, 122, 122, 126);
                            // The movimento is the numeric part after ';', so "123;M2" gives 2.
                            // With no ';' it is 0, and the same value selects the Da022 record
                            // below.
                            Integer movimento = posIndex == -1? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nrDocBanco.substring(posIndex + 1, nrDocBanco.length())));

                            // Each failed check adds its own inconsistency row without stopping,
                            // so one document can report several problems. It is listed only if
                            // every check passes.
                            boolean valido = true;
                            
                            // When no document matches, the line is dropped silently, without an
                            // inconsistency row.
                            if (da02 == null) {
                                valido = false;
                            } else {
                                // Faco as validacoes
                                setMensagem("Validando documento: "+da02.getDa02num());
                                // A document with a quitação greater than zero was already
                                // received and cannot be received again.
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                
                                // A document that comes back in the return but has no remessa
                                // record for this movimento is rejected.
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                // A document valued at exactly 0.01 skips the amount check. Any
                                // other value must equal the file amount in cents divided by 100,
                                // so "0000000012345" has to match 123.45.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(arq.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                // The occurrence is looked up by the id from controleAb45, while
                                // the return combination below uses the ab45 parameter.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), arq.getSubString(108, 110));
                                
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência "+arq.getSubString(108, 110)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    // The motivo is looked up only when the occurrence exists, so
                                    // it stays null otherwise.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), arq.getSubString(339, 341));
                                }

                                // The code de lançamento comes from the combination of occurrence,
                                // the single character before it, the document type and the
                                // motivo. If there is no match, ab49 stays null and the row keeps
                                // its default color.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, arq.getSubString(108, 110), arq.getSubString(107, 108), da02.getAb15().getAb15codigo(), arq.getSubString(339, 341), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null? null : ab452.getAb49();
                            }

                            if (valido) {
                                // Adiciono o documento na spread
                                sprDa02s.addRow();

                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), row, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                sprDa02s.setValueAt(movimento, row, "Movimento");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022rem(), row, "Remessa");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022dtrem(), row, "Data");
                                sprDa02s.setValueAt(ab453 == null? null : (ab453.getAb453descr() == null? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr()), row, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null? null : (ab4531.getAb4531descr() == null? ab4531.getAb4531codigo() : ab4531.getAb4531codigo()+"-"+ab4531.getAb4531descr()), row, "Motivo");
                                sprDa02s.setValueAt(ab49 == null? null : (ab49.getAb49codigo()+"-"+ab49.getAb49descr()), row, "Código de Lançamento");
                                // A blank payment date is stored as null rather than parsed.
                                // Otherwise it is read as ddMMyy, so "050324" means day 05, month
                                // 03, year 24.
                                sprDa02s.setValueAt(arq.getSubString(110, 116).trim().length() > 0? sdf.parse(arq.getSubString(110, 116)) : null, row, "Data Pgto");
                                
                                // File amounts are in cents, so they are divided by 100. For
                                // example, "0000000010050" gives 100.50.
                                Decimal vlrRecebido = new Decimal(arq.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                
                                Decimal juros = new Decimal(arq.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, row, "Juros");
                                
                                Decimal multa = new Decimal(arq.getSubString(214, 227)).divide(100.0);
                                sprDa02s.setValueAt(multa, row, "Multa");
                                
                                // The discount is the sum of two file amounts. It is shown
                                // negated, but passed positive to calcularEncargos.
                                Decimal desconto = new Decimal(arq.getSubString(227, 240)).divide(100.0).sum(new Decimal(arq.getSubString(240, 253)).divide(100.0));
                                sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                
                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, multa, desconto);
                                sprDa02s.setValueAt(encargos, row, "Encargos");

                                String nossoNumM060 = arq.getSubString(64, 71);
                                
                                // The last character of the nosso número field is its check digit,
                                // so a 7-character slice gives 6 digits plus the DV.
                                sprDa02s.setValueAt(nossoNumM060.substring(0, nossoNumM060.length()-1), row, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumM060.substring(nossoNumM060.length()-1), row, "DV");
                                
                                sprDa02s.setValueAt(da02, row, "Da02");
                                
                                sprDa02s.setValueAt(ab49, row, "Ab49");
                                
                                if (ab49 != null) {
                                    // The green color marks rows that already resolved a code de
                                    // lançamento.
                                    sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
                                }
                                
                                row++;
                            }
                        }
                    }
                    
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any failure while reading, including a bad number or date, ends up here and is shown
            // with this message.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }
    
    /**
     * Le o arquivo de retorno correspondente ao layout 065
     */
    private void layout065(final TextFile arq, final Ab45 ab45) {
        try {
            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on every read, so data from an earlier file never
                    // carries over.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    
                    // This local replaces the ab45 parameter, so both the occurrence lookup and
                    // the return combination use the object selected in controleAb45.
                    Ab45 ab45 = (Ab45) controleAb45.getObjeto();

                    // This counts only the rows added to sprDa02s, so it indexes the row just
                    // added. Lines that fail validation are skipped without advancing it.
                    int row = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    
                    // The first line is the file header and is skipped before reading detail
                    // records.
                    arq.nextLine(); // Label do arquivo
                    
                    while (arq.nextLine()) {
                        // Cancellation is checked once per line, so a long file stops at the next
                        // record.
                        if(this.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        
                        // In layout 065 the document data comes in a "T" segment line, and the
                        // line right after it is read as its "U" segment. The segment letter is
                        // the single character at this position.
                        if (arq.getSubString(13, 14).equals("T")) {
                            String nrDocBanco = arq.getSubString(105, 130).trim();
                            int posIndex = nrDocBanco.indexOf(";", -1);
                            
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            
                            // Pego o documento que estou olhando no arquivo retornado do banco
                            Da02 da02 = selecionarDocumento(arq, nrDocBanco, posIndex, 58, 67, 67, 73);
                            // The movimento is the numeric part after ';', so "123;M2" gives 2.
                            // With no ';' it is 0, and the same value selects the Da022 record
                            // below.
                            Integer movimento = posIndex == -1? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nrDocBanco.substring(posIndex + 1, nrDocBanco.length())));
                            
                            // Each failed check adds its own inconsistency row without stopping,
                            // so one document can report several problems. It is listed only if
                            // every check passes.
                            boolean valido = true;
                            
                            // When no document matches, the line is dropped silently, without an
                            // inconsistency row.
                            if (da02 == null) {
                                valido = false;
                            } else {
                                // Faco as validacoes
                                setMensagem("Validando documento: "+da02.getDa02num());
                                // A document with a quitação greater than zero was already
                                // received and cannot be received again.
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                
                                // A document that comes back in the return but has no remessa
                                // record for this movimento is rejected.
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                // A document valued at exactly 0.01 skips the amount check. Any
                                // other value must equal the file amount in cents divided by 100.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(arq.getSubString(81, 96)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                ab453 = ab453Dao.findByUniqueKey(ab45.getAb45id(), arq.getSubString(15, 17));
                                
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência "+arq.getSubString(15, 17)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    // The motivo is looked up only when the occurrence exists, so
                                    // it stays null otherwise.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), arq.getSubString(213, 215));
                                }
                                
                                // The code de lançamento comes from the combination of occurrence,
                                // segment field, document type, motivo and Ab19 code. If there is
                                // no match, ab49 stays null.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, arq.getSubString(15, 17), arq.getSubString(57, 58), da02.getAb15().getAb15codigo(), arq.getSubString(213, 215), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null? null : ab452.getAb49();
                            }
                            
                            if (valido) {
                                // Adiciono o documento na spread
                                sprDa02s.addRow();
                                
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), row, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                sprDa02s.setValueAt(movimento, row, "Movimento");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022rem(), row, "Remessa");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022dtrem(), row, "Data");
                                sprDa02s.setValueAt(ab453 == null? null : (ab453.getAb453descr() == null? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr()), row, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null? null : (ab4531.getAb4531descr() == null? ab4531.getAb4531codigo() : ab4531.getAb4531codigo()+"-"+ab4531.getAb4531descr()), row, "Motivo");
                                sprDa02s.setValueAt(ab49 == null? null : (ab49.getAb49codigo()+"-"+ab49.getAb49descr()), row, "Código de Lançamento");

                                sprDa02s.setValueAt(da02, row, "Da02");
                                
                                sprDa02s.setValueAt(ab49, row, "Ab49");
                                
                                if (ab49 != null) {
                                    // The green color marks rows that already resolved a code de
                                    // lançamento.
                                    sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
                                }
                                
                                // The nosso número is trimmed before the check digit is split off,
                                // so it must hold at least one character, or substring fails.
                                String nossoNumM065 = arq.getSubString(37, 57).trim();

                                sprDa02s.setValueAt(nossoNumM065.substring(0, nossoNumM065.length()-1), row, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumM065.substring(nossoNumM065.length()-1, nossoNumM065.length()), row, "DV");

                                Decimal tarifa = new Decimal(arq.getSubString(198, 213)).divide(100.0);

                                // This consumes the line after the "T" segment. If that line is
                                // not a "U" segment, the payment columns stay empty for this row,
                                // and the consumed line is not checked again by the outer loop.
                                arq.nextLine();
                                
                                if (arq.getSubString(13, 14).equals("U")) {
                                    // A blank payment date is stored as null rather than parsed.
                                    sprDa02s.setValueAt(arq.getSubString(137, 145).trim().length() > 0? sdf.parse(arq.getSubString(137, 145)) : null, row, "Data Pgto");
                                    
                                    Decimal vlrRecebido = new Decimal(arq.getSubString(92, 107)).divide(100.0);
                                    // When the field read first is zero, the received amount is
                                    // taken from the other amount field on the "U" line.
                                    if (vlrRecebido.equals(0.0)) {
                                        vlrRecebido = new Decimal(arq.getSubString(77, 92)).divide(100.0);
                                    }
                                    sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                    
                                    Decimal juros = new Decimal(arq.getSubString(17, 32)).divide(100.0);
                                    sprDa02s.setValueAt(juros, row, "Juros");
                                    
                                    sprDa02s.setValueAt(new Decimal(0), row, "Multa");

                                    // The discount is the "T" line tariff plus two "U" line
                                    // amounts. For example, tariff 1.50 + 2.00 + 0.50 gives 4.00,
                                    // which is shown as -4.00.
                                    Decimal desconto = tarifa.sum(new Decimal(arq.getSubString(47, 62)).divide(100.0)).sum(new Decimal(arq.getSubString(32, 47)).divide(100.0));
                                    sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                    
                                    // Charges get the discount as a positive value, and multa is
                                    // passed as zero because layout 065 has no fine field to read
                                    // it from.
                                    Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                    sprDa02s.setValueAt(encargos, row, "Encargos");
                                }
                                
                                row++;
                            }
                        }
                    }
                    
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any failure while reading, including a bad number or date, ends up here and is shown
            // with this message.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }
}
