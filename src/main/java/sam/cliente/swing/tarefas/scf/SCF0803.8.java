package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeSet;
import sam.business.scf.SCFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.scf.Da02DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SCF0803 extends TelaProcesso {

    private TextFieldData txtCtaPgtoI;
    private TextFieldData txtCtaPgtoF;
    private ButtonList btlAb19Cta;
    private ButtonList btlAb02Cta;
    private ButtonList btlAb15Cta;
    private RadioButton rdoCtaPrevisao;
    private RadioButton rdoCtaReal;
    private TextFieldData txtCtaVctoI;
    private TextFieldData txtCtaVctoF;
    private RadioButton rdoCtaVctoReal;
    private CheckBox chkCtaConsVcto;
    private Spread sprCtasDataRealizar;
    private Spread sprCtasDataRealizado;
    private TextFieldDecimal txtDataValorR0;
    private TextFieldDecimal txtDataJMEDR0;
    private TextFieldDecimal txtDataValorP0;
    private TextFieldDecimal txtDataAReceber;
    private TextFieldDecimal txtDataMovDia0;
    private TextFieldDecimal txtDataJMEDP0;
    private TextFieldDecimal txtDataAPagar;
    private TextFieldDecimal txtDataMovDia1;
    private TextFieldDecimal txtDataJMEDP1;
    private TextFieldDecimal txtDataPago;
    private TextFieldDecimal txtDataValorR1;
    private TextFieldDecimal txtDataJMEDR1;
    private TextFieldDecimal txtDataRecebido;
    private TextFieldDecimal txtDataValorP1;
    private Spread sprCtasEntRealizar;
    private Spread sprCtasEntRealizado;
    private TextFieldDecimal txtEntValorR1;
    private TextFieldDecimal txtEntJMEDR1;
    private TextFieldDecimal txtEntRecebido;
    private TextFieldDecimal txtEntValorP1;
    private TextFieldDecimal txtEntJMEDP1;
    private TextFieldDecimal txtEntPago;
    private TextFieldDecimal txtEntMovDia1;
    private TextFieldDecimal txtEntValorR0;
    private TextFieldDecimal txtEntJMEDR0;
    private TextFieldDecimal txtEntAReceber;
    private TextFieldDecimal txtEntValorP0;
    private TextFieldDecimal txtEntJMEDP0;
    private TextFieldDecimal txtEntMovDia0;
    private TextFieldDecimal txtEntAPagar;
    private Da02DAO da02Dao;
    private SCFBO scfbo;

    /**
     * Loads the amounts to be settled and the settled amounts, grouped by date
     * and by entity, into the spreads and their totals.
     */
    private void btnCtaMostrarActionPerformed(ActionEvent event) {
        try {
            MultitecSwingThread thr = new MultitecSwingThread("Aguarde... ", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Decimal totalData0R = new Decimal(0);
                    Decimal totalJMEDR = new Decimal(0);
                    Decimal totalData0P = new Decimal(0);
                    Decimal totalJMEDP = new Decimal(0);
                    Decimal totalJMEDP00 = new Decimal(0);
                    Decimal totalJMEDP10 = new Decimal(0);

                    sprCtasDataRealizar.apagarSpread();
                    sprCtasDataRealizado.apagarSpread();

                    MultiKeyMap chave = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");

                    Decimal valorJmedR = new Decimal(0);
                    Decimal valorJmedP = new Decimal(0);


                    super.setMensagem("Selecionando documentos a realizar por data");

                    ListResultSet lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
                            true,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            Decimal chaveValorR = chave.getValorDecimal(lrs.getDate(i, "data"), "valorR").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedR = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedR = chave.getValorDecimal(lrs.getDate(i, "data"), "jmedR").sum(valorJmedR);
                            chave.put(lrs.getDate(i, "data"), "valorR", chaveValorR);
                            chave.put(lrs.getDate(i, "data"), "jmedR", chaveJmedR);
                            chave.put(lrs.getDate(i, "data"), "aReceber", chaveValorR.sum(chaveJmedR));
                        } else {
                            Decimal chaveValorP = chave.getValorDecimal(lrs.getDate(i, "data"), "valorP").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedP = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedP = chave.getValorDecimal(lrs.getDate(i, "data"), "jmedP").sum(valorJmedP);
                            chave.put(lrs.getDate(i, "data"), "valorP", chaveValorP);
                            chave.put(lrs.getDate(i, "data"), "jmedP", chaveJmedP);
                            chave.put(lrs.getDate(i, "data"), "aPagar", chaveValorP.sum(chaveJmedP));
                        }
                    }

                    TreeSet<Object> lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());

                    int pos = 0;

                    Decimal totalMovDia = new Decimal(0);
                    Decimal totalSaldo = new Decimal(0);
                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos a realizar por data: " + new SimpleDateFormat("dd/MM/yyyy").format(objData));
                        sprCtasDataRealizar.addRow();
                        pos = sprCtasDataRealizar.getRowCount() - 1;
                        sprCtasDataRealizar.setValueAt(objData, pos, "Data");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "aReceber"), pos, "A Receber");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasDataRealizar.setValueAt(chave.getValorDecimal(objData, "aPagar"), pos, "A Pagar");

                        totalMovDia = chave.getValorDecimal(objData, "aReceber").subtract(chave.getValorDecimal(objData, "aPagar"));
                        sprCtasDataRealizar.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasDataRealizar.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasDataRealizar.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP00 = totalJMEDP00.sum(chave.getValorDecimal(objData, "jmedP"));

                    }

                    txtDataValorR0.setValor(totalData0R);
                    txtDataJMEDR0.setValor(totalJMEDR);
                    txtDataAReceber.setValor(totalData0R.sum(totalJMEDR));
                    txtDataValorP0.setValor(totalData0P);
                    txtDataJMEDP0.setValor(totalJMEDP00);
                    txtDataAPagar.setValor(totalData0P.sum(totalJMEDP00));
                    txtDataMovDia0.setValor(txtDataAReceber.getValorDecimal().subtract(txtDataAPagar.getValorDecimal()));

                    super.setMensagem("Selecionando documentos realizados por data");

                    chave = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");

                    lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByVcto(
                            false,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            chave.put(lrs.getDate(i, "data"), "valorR", chave.getValorDecimal(lrs.getDate(i, "data"), "valorR").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(lrs.getDate(i, "data"), "jmedR", chave.getValorDecimal(lrs.getDate(i, "data"), "jmedR").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(lrs.getDate(i, "data"), "recebido", chave.getValorDecimal(lrs.getDate(i, "data"), "recebido").sum(lrs.getDecimal(i, "da02liquidoq")));
                        } else {
                            chave.put(lrs.getDate(i, "data"), "valorP", chave.getValorDecimal(lrs.getDate(i, "data"), "valorP").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(lrs.getDate(i, "data"), "jmedP", chave.getValorDecimal(lrs.getDate(i, "data"), "jmedP").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(lrs.getDate(i, "data"), "pago", chave.getValorDecimal(lrs.getDate(i, "data"), "pago").sum(lrs.getDecimal(i, "da02liquidoq")));
                        }
                    }

                    lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());


                    totalSaldo = new Decimal(0);
                    totalData0R = new Decimal(0);
                    totalData0P = new Decimal(0);
                    totalJMEDR = new Decimal(0);
                    totalJMEDP10 = new Decimal(0);


                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos realizado por data: " + new SimpleDateFormat("dd/MM/yyyy").format(objData));
                        sprCtasDataRealizado.addRow();
                        pos = sprCtasDataRealizado.getRowCount() - 1;
                        sprCtasDataRealizado.setValueAt(objData, pos, "Data");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "recebido"), pos, "Recebido");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasDataRealizado.setValueAt(chave.getValorDecimal(objData, "pago"), pos, "Pago");

                        totalMovDia = chave.getValorDecimal(objData, "recebido").subtract(chave.getValorDecimal(objData, "pago"));
                        sprCtasDataRealizado.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasDataRealizado.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasDataRealizado.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP10 = totalJMEDP10.sum(chave.getValorDecimal(objData, "jmedP"));
                    }

                    txtDataValorR1.setValor(totalData0R);
                    txtDataJMEDR1.setValor(totalJMEDR);
                    txtDataRecebido.setValor(totalData0R.sum(totalJMEDR));
                    txtDataValorP1.setValor(totalData0P);
                    txtDataJMEDP1.setValor(totalJMEDP10);
                    txtDataPago.setValor(totalData0P.sum(totalJMEDP10));
                    txtDataMovDia1.setValor(txtDataRecebido.getValorDecimal().subtract(txtDataPago.getValorDecimal()));

                    sprCtasEntRealizar.apagarSpread();
                    sprCtasEntRealizado.apagarSpread();
                    chave = new MultiKeyMap("valorR, jmedR, aReceber, valorP, jmedP, aPagar");

                    super.setMensagem("Selecionando documentos a realizar por entidade");

                    lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
                            true,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        String codNome = lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na");
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            Decimal chaveValorR = chave.getValorDecimal(codNome, "valorR").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedR = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedR = chave.getValorDecimal(codNome, "jmedR").sum(valorJmedR);
                            chave.put(codNome, "valorR", chaveValorR);
                            chave.put(codNome, "jmedR", chaveJmedR);
                            chave.put(codNome, "aReceber", chaveValorR.sum(chaveJmedR));
                        } else {
                            Decimal chaveValorP = chave.getValorDecimal(codNome, "valorP").sum(lrs.getDecimal(i, "da02valor"));
                            valorJmedP = scfbo.calcularValorByJMED(new Decimal(0), new Date(), lrs.getDate(i, "da02dtvcton"), lrs.getDate(i, "da02dtlimdesc"), lrs.getDecimal(i, "da02encargos"), lrs.getDecimal(i, "da02juros"), lrs.getDecimal(i, "da02multa"), lrs.getDecimal(i, "da02desconto"));
                            Decimal chaveJmedP = chave.getValorDecimal(codNome, "jmedP").sum(valorJmedP);
                            chave.put(codNome, "valorP", chaveValorP);
                            chave.put(codNome, "jmedP", chaveJmedP);
                            chave.put(codNome, "aPagar", chaveValorP.sum(chaveJmedP));
                        }
                    }

                    lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());


                    totalData0R = new Decimal(0);
                    totalData0P = new Decimal(0);
                    totalJMEDR = new Decimal(0);
                    totalJMEDP00 = new Decimal(0);
                    totalSaldo = new Decimal(0);


                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos a realizar por entidade: " + objData);
                        sprCtasEntRealizar.addRow();
                        pos = sprCtasEntRealizar.getRowCount() - 1;
                        sprCtasEntRealizar.setValueAt(objData, pos, "entidade");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "aReceber"), pos, "A Receber");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasEntRealizar.setValueAt(chave.getValorDecimal(objData, "aPagar"), pos, "A Pagar");

                        totalMovDia = chave.getValorDecimal(objData, "aReceber").subtract(chave.getValorDecimal(objData, "aPagar"));
                        sprCtasEntRealizar.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasEntRealizar.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasEntRealizar.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP00 = totalJMEDP00.sum(chave.getValorDecimal(objData, "jmedP"));
                    }

                    txtEntValorR0.setValor(totalData0R);
                    txtEntJMEDR0.setValor(totalJMEDR);
                    txtEntAReceber.setValor(totalData0R.sum(totalJMEDR));
                    txtEntValorP0.setValor(totalData0P);
                    txtEntJMEDP0.setValor(totalJMEDP00);
                    txtEntAPagar.setValor(totalData0P.sum(totalJMEDP00));
                    txtEntMovDia0.setValor(txtEntAReceber.getValorDecimal().subtract(txtEntAPagar.getValorDecimal()));

                    super.setMensagem("Selecionando documentos realizados por entidade");

                    chave = new MultiKeyMap("valorR, jmedR, recebido, valorP, jmedP, pago");

                    lrs = da02Dao.findDoctosARealizarOrRealizadoOrderByEnt(
                            false,
                            txtCtaPgtoI.getValorDate(),
                            txtCtaPgtoF.getValorDate(),
                            chkCtaConsVcto.isSelected(),
                            rdoCtaVctoReal.isSelected(),
                            txtCtaVctoI.getValorDate(),
                            txtCtaVctoF.getValorDate(),
                            (rdoCtaReal.isSelected() ? 0 : (rdoCtaPrevisao.isSelected() ? 1 : 2)),
                            btlAb15Cta.getWhereInicialFinal(),
                            btlAb02Cta.getWhereInicialFinal(),
                            btlAb19Cta.getWhereInicialFinal());

                    for (int i = 0; i < lrs.size(); i++) {
                        String codNome = lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na");
                        if (lrs.getInteger(i, "da02rp") == 0) {
                            chave.put(codNome, "valorR", chave.getValorDecimal(codNome, "valorR").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(codNome, "jmedR", chave.getValorDecimal(codNome, "jmedR").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(codNome, "recebido", chave.getValorDecimal(codNome, "recebido").sum(lrs.getDecimal(i, "da02liquidoq")));
                        } else {
                            chave.put(codNome, "valorP", chave.getValorDecimal(codNome, "valorP").sum(lrs.getDecimal(i, "da02valorq")));
                            chave.put(codNome, "jmedP", chave.getValorDecimal(codNome, "jmedP").sum(lrs.getDecimal(i, "da02jurosq").sum(lrs.getDecimal(i, "da02multaq")).sum(lrs.getDecimal(i, "da02encargosq")).sum(lrs.getDecimal(i, "da02descontoq"))));
                            chave.put(codNome, "pago", chave.getValorDecimal(codNome, "pago").sum(lrs.getDecimal(i, "da02liquidoq")));
                        }
                    }

                    lista = new TreeSet<Object>();
                    lista.addAll(chave.keySet());

                    totalSaldo = new Decimal(0);
                    totalData0R = new Decimal(0);
                    totalData0P = new Decimal(0);
                    totalJMEDR = new Decimal(0);
                    totalJMEDP00 = new Decimal(0);

                    for (Object objData : lista) {
                        super.setMensagem("Exibindo documentos realizado por entidade: " + objData);
                        sprCtasEntRealizado.addRow();
                        pos = sprCtasEntRealizado.getRowCount() - 1;
                        sprCtasEntRealizado.setValueAt(objData, pos, "entidade");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "valorR"), pos, "Valor (R)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "jmedR"), pos, "J+M+E-D (R)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "recebido"), pos, "Recebido");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "valorP"), pos, "Valor (P)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "jmedP"), pos, "J+M+E-D (P)");
                        sprCtasEntRealizado.setValueAt(chave.getValorDecimal(objData, "pago"), pos, "Pago");

                        totalMovDia = chave.getValorDecimal(objData, "recebido").subtract(chave.getValorDecimal(objData, "pago"));
                        sprCtasEntRealizado.setValueAt(totalMovDia, pos, "Movimento do Dia");
                        totalSaldo = totalSaldo.sum(totalMovDia);
                        sprCtasEntRealizado.setValueAt(totalSaldo, pos, "Saldo");
                        if (totalSaldo.compareTo(0d) < 0) {
                            sprCtasEntRealizado.setCellColor(pos, "Saldo", new Color(153, 255, 153), Color.RED);
                        }
                        totalData0R = totalData0R.sum(chave.getValorDecimal(objData, "valorR"));
                        totalData0P = totalData0P.sum(chave.getValorDecimal(objData, "valorP"));
                        totalJMEDR = totalJMEDR.sum(chave.getValorDecimal(objData, "jmedR"));
                        totalJMEDP00 = totalJMEDP00.sum(chave.getValorDecimal(objData, "jmedP"));
                    }

                    txtEntValorR1.setValor(totalData0R);
                    txtEntJMEDR1.setValor(totalJMEDR);
                    txtEntRecebido.setValor(totalData0R.sum(totalJMEDR));
                    txtEntValorP1.setValor(totalData0P);
                    txtEntJMEDP1.setValor(totalJMEDP00);
                    txtEntPago.setValor(totalData0P.sum(totalJMEDP00));
                    txtEntMovDia1.setValor(txtEntRecebido.getValorDecimal().subtract(txtEntPago.getValorDecimal()));



                    return true;
                }
            };

            if (!thr.iniciaExecucao()) {
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir contas por data/entidade - Contas.");
        }
    }
}
