package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da11DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;

@SuppressWarnings("serial")
public class SCF0803 extends TelaProcesso {
    // Tesouraria
    private Spread   sprTesVcto;
    private TextFieldDecimal txtTesVctoARec;
    private TextFieldDecimal txtTesVctoRecebidos;
    private TextFieldDecimal txtTesVctoMovDia;
    private TextFieldDecimal txtTesVctoPagos;
    private TextFieldDecimal txtTesVctoAPagar;

    private TextFieldDecimal txtTesEntAReceber;
    private TextFieldDecimal txtTesEntAPagar;
    private Spread   sprTesEnt;
    private TextFieldDecimal txtTesEntPago;
    private TextFieldDecimal txtTesEntRecebido;

    private TextFieldDecimal txtTesDocRec;
    private TextFieldDecimal txtTesDocPag;
    private Spread   sprTesDocR;
    private TextFieldInteger txtTesMedDiasR;
    private TextFieldInteger txtTesMedDiasP;
    private Spread   sprTesDocP;
    private TextFieldDecimal txtTesDocReceber;
    private TextFieldDecimal txtTesDocRecebidos;
    private TextFieldDecimal txtTesDocPagos;
    private TextFieldDecimal txtTesDocPagar;

    private TextFieldData txtTesVctoF;
    private TextFieldData txtTesVctoI;
    private TextFieldInteger txtTesNumI;
    private TextFieldInteger txtTesNumF;

    private RadioButton rdoTesConc;
    private RadioButton rdoTesNaoConc;

    private Da02DAO da02Dao;
    private Da11DAO da11Dao;
    private Calendar data;


    private void btnTesMostrarActionPerformed(ActionEvent evt) {
        try {
            new MultitecSwingThread("Aguarde...", false) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    //tesouraria vencimento
                    super.setMensagem("Exibindo tesouraria por vencimento");

                    sprTesVcto.apagarSpread();
                    MultiKeyMap mapVcto = new MultiKeyMap("vencimento, aReceber, recebido, aPagar, pago");

                    ListResultSet rsVcto = da11Dao.findAgrupTesourariasByVcto(rdoTesNaoConc.isSelected() ? 0 : rdoTesConc.isSelected() ? 1 : 2, true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());

                    if (rsVcto!=null && rsVcto.size() > 0) {
                        for (int r=0; r < rsVcto.size(); r++) {
                            if (rsVcto.getInteger(r, "da11dc") == 0) {
                                if (rsVcto.getInteger(r, "da112conc") == 0) {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "aReceber", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "aReceber").sum(rsVcto.getDecimal(r, "valor")));
                                } else {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "recebido", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "recebido").sum(rsVcto.getDecimal(r, "valor")));
                                }
                            } else {
                                if (rsVcto.getInteger(r, "da112conc") == 0) {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "aPagar", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "aPagar").sum(rsVcto.getDecimal(r, "valor")));
                                } else {
                                    mapVcto.put(rsVcto.getDate(r, "da112dtvcto"),  "pago", mapVcto.getValorDecimal(rsVcto.getDate(r, "da112dtvcto"), "pago").sum(rsVcto.getDecimal(r, "valor")));
                                }
                            }
                        }
                    }

                    TreeSet vctos = new TreeSet();
                    vctos.addAll(mapVcto.keySet());

                    Decimal totMovDia = new Decimal(0);
                    Decimal saldo = new Decimal(0);

                    Decimal totAReceber = new Decimal(0);
                    Decimal totRecebidos = new Decimal(0);
                    Decimal totAPagar = new Decimal(0);
                    Decimal totPagos = new Decimal(0);
                    Decimal movDia;

                    int linhaVcto = 0;
                    Iterator it = vctos.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();

                        sprTesVcto.addRow();
                        sprTesVcto.setValueAt(item, linhaVcto, "Vencimento");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "aReceber"), linhaVcto, "A Receber");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "aPagar"), linhaVcto, "A Pagar");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "recebido"), linhaVcto, "Recebidos");
                        sprTesVcto.setValueAt(mapVcto.getValorDecimal(item, "pago"), linhaVcto, "Pagos");

                        movDia = (mapVcto.getValorDecimal(item, "aReceber").sum(mapVcto.getValorDecimal(item, "recebido"))).subtract(mapVcto.getValorDecimal(item, "aPagar").sum(mapVcto.getValorDecimal(item, "pago")));
                        sprTesVcto.setValueAt(movDia, linhaVcto, "Movimento do Dia");
                        totMovDia = totMovDia.sum(movDia);

                        saldo = saldo.sum(movDia);
                        sprTesVcto.setValueAt(saldo, linhaVcto, "Saldo");
                        if (saldo.compareTo(0D) < 0) {
                            sprTesVcto.setCellColor(linhaVcto, "Saldo", new Color(153, 255, 153), Color.RED);
                        }


                        totAReceber  = totAReceber.sum(mapVcto.getValorDecimal(item, "aReceber"));
                        totAPagar    = totAPagar.sum(mapVcto.getValorDecimal(item, "aPagar"));
                        totRecebidos = totRecebidos.sum(mapVcto.getValorDecimal(item, "recebido"));
                        totPagos     = totPagos.sum(mapVcto.getValorDecimal(item, "pago"));


                        linhaVcto++;
                    }

                    txtTesVctoARec.setValor(totAReceber);
                    txtTesVctoAPagar.setValor(totAPagar);
                    txtTesVctoRecebidos.setValor(totRecebidos);
                    txtTesVctoPagos.setValor(totPagos);
                    txtTesVctoMovDia.setValor(totMovDia);


                    //tesouraria entidades
                    super.setMensagem("Exibindo tesouraria por entidade");

                    sprTesEnt.apagarSpread();
                    MultiKeyMap mapEnt = new MultiKeyMap("entidade, aReceber, recebido, aPagar, pago");

                    ListResultSet rsEnt = da02Dao.findAgrupTesourariasDoctosByEnt(rdoTesNaoConc.isSelected() ? 0 : rdoTesConc.isSelected() ? 1 : 2, true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());

                    if (rsEnt!=null && rsEnt.size() > 0) {
                        for (int j=0; j < rsEnt.size(); j++) {
                            String entidadeChave = rsEnt.getString(j,"ab80codigo") + "-" + rsEnt.getString(j,"aa80na");

                            if (rsEnt.getInteger(j, "da02rp") == 0) {
                                if (rsEnt.getInteger(j, "da112conc") == 0) {
                                    mapEnt.put(entidadeChave, "aReceber", mapEnt.getValorDecimal(entidadeChave, "aReceber").sum(rsEnt.getDecimal(j, "valor")));
                                } else {
                                    mapEnt.put(entidadeChave, "recebido", mapEnt.getValorDecimal(entidadeChave, "recebido").sum(rsEnt.getDecimal(j, "valor")));
                                }
                            } else {
                                if (rsEnt.getInteger(j, "da112conc") == 0) {
                                    mapEnt.put(entidadeChave,  "aPagar", mapEnt.getValorDecimal(entidadeChave, "aPagar").sum(rsEnt.getDecimal(j, "valor")));
                                } else {
                                    mapEnt.put(entidadeChave,  "pago", mapEnt.getValorDecimal(entidadeChave, "pago").sum(rsEnt.getDecimal(j, "valor")));
                                }
                            }
                        }
                    }

                    TreeSet entidades = new TreeSet();
                    entidades.addAll(mapEnt.keySet());

                    Decimal movEnt = new Decimal(0);
                    Decimal totEntAReceber = new Decimal(0);
                    Decimal totEntAPagar = new Decimal(0);
                    Decimal totEntRecebido = new Decimal(0);
                    Decimal totEntPago = new Decimal(0);

                    int linhaEnt = 0;
                    Iterator it2 = entidades.iterator();
                    while (it2.hasNext()) {
                        Object item = it2.next();

                        sprTesEnt.addRow();
                        sprTesEnt.setValueAt(item, linhaEnt, "Entidade");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "aReceber"), linhaEnt, "A Receber");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "aPagar"), linhaEnt, "A Pagar");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "recebido"), linhaEnt, "Recebidos");
                        sprTesEnt.setValueAt(mapEnt.getValorDecimal(item, "pago"), linhaEnt, "Pagos");

                        totEntAReceber  = totEntAReceber.sum(mapEnt.getValorDecimal(item, "aReceber"));
                        totEntAPagar    = totEntAPagar.sum(mapEnt.getValorDecimal(item, "aPagar"));
                        totEntRecebido = totEntRecebido.sum(mapEnt.getValorDecimal(item, "recebido"));
                        totEntPago     = totEntPago.sum(mapEnt.getValorDecimal(item, "pago"));


                        linhaEnt++;
                    }

                    txtTesEntAReceber.setValor(totEntAReceber);
                    txtTesEntAPagar.setValor(totEntAPagar);
                    txtTesEntRecebido.setValor(totEntRecebido);
                    txtTesEntPago.setValor(totEntPago);

                    //tesouraria documentos
                    super.setMensagem("Exibindo tesouraria por documento");

                    sprTesDocR.apagarSpread();
                    sprTesDocP.apagarSpread();

                    Decimal totDocRecAberto = new Decimal(0);
                    Decimal totDocPagAberto = new Decimal(0);
                    Decimal totDocRecConc = new Decimal(0);
                    Decimal totDocPagConc = new Decimal(0);
                    Decimal somaDiasRec = new Decimal(0);
                    Decimal somaDiasPag = new Decimal(0);

                    int linhaR = 0, linhaP = 0;
                    ListResultSet rsDoc = da02Dao.findTesourariasDoctos(rdoTesNaoConc.isSelected() ? 0 : rdoTesConc.isSelected() ? 1 : 2, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate(), txtTesNumI.getValorInteger(), txtTesNumF.getValorInteger());

                    if (rsDoc!=null && rsDoc.size() > 0) {
                        for (int k=0; k < rsDoc.size(); k++) {
                            if (rsDoc.getInteger(k,"da02rp") == 0) {
                                sprTesDocR.addRow();
                                linhaR = sprTesDocR.getRowCount()-1;

                                sprTesDocR.setValueAt(rsDoc.getInteger(k,"da112conc") == 1, linhaR, "Conc.");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"ab15codigo") + "-" + rsDoc.getString(k,"ab15nome"), linhaR, "Documento");
                                sprTesDocR.setValueAt(rsDoc.getInteger(k,"da112num"), linhaR, "Número");
                                sprTesDocR.setValueAt(rsDoc.getDate(k,"da112dtemis"), linhaR, "Emissão");
                                sprTesDocR.setValueAt(rsDoc.getDate(k,"da112dtvcto"), linhaR, "Vencimento");

                                Long dias = MetodosDiversos.dateDif((Date) data.getTime(), (Date) rsDoc.getDate(k,"da112dtvcto"), MetodosDiversos.TipoData.DIAS);

                                sprTesDocR.setValueAt(dias, linhaR, "Dias");
                                sprTesDocR.setValueAt(rsDoc.getDecimal(k,"da112valor"), linhaR, "Valor");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112numbco"), linhaR, "Banco");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112agebco"), linhaR, "Agência");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112ctabco"), linhaR, "Conta");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da112clibco"), linhaR, "Cliente do Banco");
                                sprTesDocR.setValueAt(rsDoc.getDate(k,"da112dtconc"), linhaR, "Data Conc.");
                                sprTesDocR.setValueAt(rsDoc.getInteger(k,"da02num"), linhaR, "Número (Doc)");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da02serie"), linhaR, "Série (Doc)");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da02parcela"), linhaR, "Parcela (Doc)");
                                sprTesDocR.setValueAt(rsDoc.getString(k,"da10codigo") + "-" + rsDoc.getString(k,"da10nome"), linhaR, "Conta Corrente");

                                somaDiasRec = somaDiasRec.sum(rsDoc.getDecimal(k,"da112valor").multiply(dias.longValue()));

                                if (rsDoc.getInteger(k,"da112conc") == 0) {
                                    totDocRecAberto = totDocRecAberto.sum(rsDoc.getDecimal(k,"da112valor"));
                                } else {
                                    totDocRecConc = totDocRecConc.sum(rsDoc.getDecimal(k,"da112valor"));
                                }
                            } else {
                               sprTesDocP.addRow();
                               linhaP = sprTesDocP.getRowCount()-1;

                               sprTesDocP.setValueAt(rsDoc.getInteger(k,"da112conc") == 1, linhaP, "Conc.");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"ab15codigo") + "-" + rsDoc.getString(k,"ab15nome"), linhaP, "Documento");
                               sprTesDocP.setValueAt(rsDoc.getInteger(k,"da112num"), linhaP, "Número");
                               sprTesDocP.setValueAt(rsDoc.getDate(k,"da112dtemis"), linhaP, "Emissão");
                               sprTesDocP.setValueAt(rsDoc.getDate(k,"da112dtvcto"), linhaP, "Vencimento");

                               Long dias = MetodosDiversos.dateDif((Date) data.getTime(), (Date) rsDoc.getDate(k,"da112dtvcto"), MetodosDiversos.TipoData.DIAS);

                               sprTesDocP.setValueAt(dias, linhaP, "Dias");
                               sprTesDocP.setValueAt(rsDoc.getDecimal(k,"da112valor"), linhaP, "Valor");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112numbco"), linhaP, "Banco");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112agebco"), linhaP, "Agência");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112ctabco"), linhaP, "Conta");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da112clibco"), linhaP, "Cliente do Banco");
                               sprTesDocP.setValueAt(rsDoc.getDate(k,"da112dtconc"), linhaP, "Data Conc.");
                               sprTesDocP.setValueAt(rsDoc.getInteger(k,"da02num"), linhaP, "Número (Doc)");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da02serie"), linhaP, "Série (Doc)");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da02parcela"), linhaP, "Parcela (Doc)");
                               sprTesDocP.setValueAt(rsDoc.getString(k,"da10codigo") + "-" + rsDoc.getString(k,"da10nome"), linhaP, "Conta Corrente");

                               somaDiasPag = somaDiasPag.sum(rsDoc.getDecimal(k,"da112valor").multiply(dias.longValue()));

                               if (rsDoc.getInteger(k,"da112conc") == 0) {
                                   totDocPagAberto = totDocPagAberto.sum(rsDoc.getDecimal(k,"da112valor"));
                               } else {
                                   totDocPagConc = totDocPagConc.sum(rsDoc.getDecimal(k,"da112valor"));
                               }
                            }
                        }
                    }

                    txtTesDocRec.setValor(totDocRecAberto.sum(totDocRecConc));
                    txtTesDocPag.setValor(totDocPagAberto.sum(totDocPagConc));
                    if (totDocPagAberto.compareTo(0D) != 0) {
                        txtTesMedDiasP.setValor(somaDiasPag.divide(totDocPagAberto, Scale.ROUND_0));
                    } else {
                        txtTesMedDiasP.setValor(new Decimal(0));
                    }
                    if (totDocRecAberto.compareTo(0D) != 0) {
                        txtTesMedDiasR.setValor(somaDiasRec.divide(totDocRecAberto, Scale.ROUND_0));
                    } else {
                        txtTesMedDiasR.setValor(new Decimal(0));
                    }
                    txtTesDocReceber.setValor(totDocRecAberto);
                    txtTesDocRecebidos.setValor(totDocRecConc);
                    txtTesDocPagar.setValor(totDocPagAberto);
                    txtTesDocPagos.setValor(totDocPagConc);


                    return true;
                }
            }.iniciaExecucao();



        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir tesouraria por vencimento/entidade/documento - Tesouraria.");
        }
    }

}
