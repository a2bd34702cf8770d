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
  
  private Map<Da02,Integer> mapMovimento;
  
  /**
   * Reads a bank return file line by line on a cancellable worker thread. Each accepted detail
   * record becomes a row in sprDa02s, and each failed check becomes a row in sprInconsistencias.
   */
  private void layout140(final TextFile txt, final Ab45 ab45) {
    try {
      new MultitecSwingThread("Aguarde...",true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // Both maps are rebuilt on every run, so nothing carries over from a previously loaded
          // file.
          mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
          mapMovimento = new HashMap<Da02,Integer>();
          
          Ab453 ab453;
          Ab4531 ab4531;
          Ab49 ab49;
          Da02 da02;
          Da022 da022;
          Object movimento;
          boolean _ok;
          String documento,
                 nossoNum;
          int inicio = 0,
              seq;
          SimpleDateFormat formatDataPgto = new SimpleDateFormat("ddMMyy");
          
          //ignora o header file
          txt.nextLine();
          
          // The first line was consumed as the header, so this loop sees only the following
          // records. Records of other types, such as the trailer, are skipped by the type test
          // below.
          while(txt.nextLine()) {
            // Cancellation is checked once per line, so a long file stops at the next record
            // boundary.
            if(isCancelado()) {
              throw new ThreadCanceladaException();
            }
            //o registro de detalhe é o tipo 1
            if(txt.getSubString(0,1).equals("1")) {
              //numero do documento          
              documento = txt.getSubString(116,126).trim();
              // Java treats a negative fromIndex as 0, so this is a plain search for ';' across
              // the whole field, giving -1 when it is absent.
              seq = documento.indexOf(";",-1);
              ab453 = null;
              ab4531 = null;
              ab49 = null;
              da022 = null;
              // The numeric arguments are the column ranges within the document field, 116-122 and
              // 122-126. A null result skips the record without adding an inconsistency row here.
              da02 = selecionarDocumento(txt, documento, seq, 116, 122, 122, 126);
              movimento = null;
              // Every check below runs even after an earlier one fails, so all problems of one
              // document are listed together. The record is shown only if none fails.
              _ok = true;
              
              if(da02 == null) {
                _ok = false;
              }
              else {
                
                setMensagem("Validando documento: "+da02.getDa02num());
                
                //documento já recebido
                if(da02.getDa02quita().intValue() > 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), null);
                if(da022 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                // Documents valued exactly 0.01 skip the value comparison. The return amount is in
                // cents, so "0000000012345" is compared as 123.45.
                if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152,165)).divide(100.0)) != 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                //ocorrencia/motivo de retorno
                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108,110));
                if(ab453 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("A ocorrência "+txt.getSubString(108,110)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                else {
                  // The motive is looked up only when the occurrence exists, because it is keyed
                  // by the occurrence id. A missing motive is not treated as an inconsistency.
                  ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(),txt.getSubString(318,320));
                }
                
                //lançamentos
                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108,110), null, da02.getAb15().getAb15codigo(), txt.getSubString(318,320), da02.getAb19().getAb19codigo());
                ab49 = ab452 == null ? null : ab452.getAb49();
                
              }
              
              // inicio counts only the rows added by this run. It is used as the row index, so it
              // must advance exactly once per addRow.
              if(_ok) {
                sprDa02s.addRow();
                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), inicio, "Documento");
                sprDa02s.setValueAt(da02.getDa02num(), inicio, "Número");
                sprDa02s.setValueAt(da02.getDa02serie(), inicio, "Série");
                sprDa02s.setValueAt(da02.getDa02parcela(), inicio, "Parcela");
                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), inicio, "Entidade");
                sprDa02s.setValueAt(da02.getDa02dtvcton(), inicio, "Vcto");
                sprDa02s.setValueAt(da02.getDa02valor(), inicio, "Valor");
                sprDa02s.setValueAt(movimento, inicio, "Movimento");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), inicio, "Remessa");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), inicio, "Data");
                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr(), inicio, "Ocorrência");
                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo()+"-"+ab4531.getAb4531descr(), inicio, "Motivo");
                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo()+"-"+ab49.getAb49descr(),inicio, "Código de Lançamento");
                // A blank date field leaves the cell empty. Any other content must parse as
                // ddMMyy, or the exception aborts the whole load.
                sprDa02s.setValueAt(txt.getSubString(110,116).trim().length() > 0 ? formatDataPgto.parse(txt.getSubString(110,116)) : null, inicio, "Data Pgto");
                
                //valor recebido com juros e multa
                Decimal vlrRecebido = new Decimal(txt.getSubString(253,266)).divide(100.0);
                sprDa02s.setValueAt(vlrRecebido, inicio, "Recebido");
                
                Decimal vlrJuros = new Decimal(txt.getSubString(266,279)).divide(100.0);
                sprDa02s.setValueAt(vlrJuros, inicio, "Juros");
                
                Decimal vlrMulta = new Decimal(txt.getSubString(279,292)).divide(100.0);
                sprDa02s.setValueAt(vlrMulta, inicio, "Multa");
                
                // The two 13-digit fields, 227-240 and 240-253, are added together. For example,
                // 5.00 + 2.50 gives 7.50. The sum is shown as negative, -7.50, but it is passed to
                // calcularEncargos as positive.
                Decimal vlrDesconto = new Decimal(txt.getSubString(227,240)).divide(100.0).sum(new Decimal(txt.getSubString(240,253)).divide(100.0));
                sprDa02s.setValueAt(vlrDesconto.negative(), inicio, "Desconto");
                
                Decimal vlrEncargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), vlrJuros, vlrMulta, vlrDesconto);
                sprDa02s.setValueAt(vlrEncargos, inicio, "Encargos");
                
                //nosso numero
                nossoNum = txt.getSubString(47,62).trim();
                sprDa02s.setValueAt(nossoNum.substring(0,nossoNum.length()-1), inicio, "Nosso Número");
                sprDa02s.setValueAt(nossoNum.substring(nossoNum.length()-1), inicio, "DV");
                
                //na coluna 'Da02' fica armazenado o objeto
                sprDa02s.setValueAt(da02, inicio, "Da02");
                
                //na coluna 'Ab49' fica armazenado o objeto
                sprDa02s.setValueAt(ab49, inicio, "Ab49");
                
                if(ab49 != null) {
                  // This colour marks the rows that already have a posting code resolved.
                  sprDa02s.setRowColor(inicio, null, new Color(0x08A380));
                }
                
                inicio++;
              }
              
            }
          }
          
          return true;
        }
      }.iniciaExecucao();
    }
    catch (Exception e) {
      // Any failure, including a parse error on one line, ends the load and is reported once, with
      // no per-record recovery.
      TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
    }
  }

  /**
   * Follows the same flow as layout140, with three differences: there is no motive lookup, the
   * payment date uses its own pattern, and the nosso número is stored whole.
   */
  private void layout141(final TextFile txt, final Ab45 ab45) {
    try {
      new MultitecSwingThread("Aguarde...",true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // Both maps are rebuilt on every run, so nothing carries over from a previous file.
          mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
          mapMovimento = new HashMap<Da02,Integer>();
          
          Ab453 ab453;
          Ab49 ab49;
          Da02 da02;
          Da022 da022;
          Object movimento;
          boolean _ok;
          String documento;
          int inicio = 0,
              seq;
          SimpleDateFormat formatDataPgto = new SimpleDateFormat("aaaaMMdd");
          
          //ignora o header file
          txt.nextLine();
          
          while(txt.nextLine()) {
            if(isCancelado()) {
              throw new ThreadCanceladaException();
            }
            //o registro de detalhe é o tipo 1
            if(txt.getSubString(0,1).equals("1")) {
              //numero do documento          
              documento = txt.getSubString(116,126).trim();
              // A negative fromIndex is treated as 0 by Java, so the whole field is searched for
              // ';'.
              seq = documento.indexOf(";",-1);
              ab453 = null;
              ab49 = null;
              da022 = null;
              da02 = selecionarDocumento(txt, documento, seq, 116, 122, 122, 126);
              movimento = null;
              // All checks run even after one fails, so every inconsistency of the document is
              // reported. The row is added only if all of them pass.
              _ok = true;
              
              if(da02 == null) {
                _ok = false;
              }
              else {

                setMensagem("Validando documento: "+da02.getDa02num());
                
                //documento já recebido
                if(da02.getDa02quita().intValue() > 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), null);
                if(da022 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                // Documents valued 0.01 are exempt from the comparison. The file amount is in
                // cents, so "0000000012345" reads as 123.45.
                if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152,165)).divide(100.0)) != 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                //ocorrencia de retorno
                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108,110));
                if(ab453 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("A ocorrência "+txt.getSubString(108,110)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                //lançamentos
                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108,110), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
                ab49 = ab452 == null ? null : ab452.getAb49();
                
              }
              
              // inicio is the grid row index for accepted records only and must grow in step with
              // addRow.
              if(_ok) {
                sprDa02s.addRow();
                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), inicio, "Documento");
                sprDa02s.setValueAt(da02.getDa02num(), inicio, "Número");
                sprDa02s.setValueAt(da02.getDa02serie(), inicio, "Série");
                sprDa02s.setValueAt(da02.getDa02parcela(), inicio, "Parcela");
                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), inicio, "Entidade");
                sprDa02s.setValueAt(da02.getDa02dtvcton(), inicio, "Vcto");
                sprDa02s.setValueAt(da02.getDa02valor(), inicio, "Valor");
                sprDa02s.setValueAt(movimento, inicio, "Movimento");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), inicio, "Remessa");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), inicio, "Data");
                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr(), inicio, "Ocorrência");
                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo()+"-"+ab49.getAb49descr(),inicio, "Código de Lançamento");
                sprDa02s.setValueAt(txt.getSubString(110,116).trim().length() > 0 ? formatDataPgto.parse(txt.getSubString(110,116)) : null, inicio, "Data Pgto");
                
                //valor recebido com juros e multa
                Decimal vlrRecebido = new Decimal(txt.getSubString(253,266)).divide(100.0);
                sprDa02s.setValueAt(vlrRecebido, inicio, "Recebido");
                
                Decimal vlrJuros = new Decimal(txt.getSubString(266,279)).divide(100.0);
                sprDa02s.setValueAt(vlrJuros, inicio, "Juros");
                
                Decimal vlrMulta = new Decimal(txt.getSubString(279,292)).divide(100.0);
                sprDa02s.setValueAt(vlrMulta, inicio, "Multa");
                
                // The two discount fields are summed and shown as negative, but the positive sum
                // is what calcularEncargos receives.
                Decimal vlrDesconto = new Decimal(txt.getSubString(227,240)).divide(100.0).sum(new Decimal(txt.getSubString(240,253)).divide(100.0));
                sprDa02s.setValueAt(vlrDesconto.negative(), inicio, "Desconto");
                
                Decimal vlrEncargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), vlrJuros, vlrMulta, vlrDesconto);
                sprDa02s.setValueAt(vlrEncargos, inicio, "Encargos");
                
                //nosso numero
                sprDa02s.setValueAt(txt.getSubString(47,56), inicio, "Nosso Número");
                
                //na coluna 'Da02' fica armazenado o objeto
                sprDa02s.setValueAt(da02, inicio, "Da02");
                
                //na coluna 'Ab49' fica armazenado o objeto
                sprDa02s.setValueAt(ab49, inicio, "Ab49");
                
                // This colour highlights the rows that have a resolved posting code.
                if(ab49 != null) {
                  sprDa02s.setRowColor(inicio, null, new Color(0x08A380));
                }
                
                inicio++;
              }
              
            }
          }
          
          return true;
        }
      }.iniciaExecucao();
    }
    catch (Exception e) {
      // A single error aborts the whole file and is reported with this message.
      TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
    }
  }

}
